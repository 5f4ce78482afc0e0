/*
 * Extends the shared empty view with a second layout that starts hidden and is used for three
 * error codes. For 5007 and 5009 it shows a message and a button that opens the cooperation-apply
 * or add-ship screen. For 5008 it uses the base view's own text and button with no action text.
 * handleErrorCode hides the extra layout first, so each call starts from the base view and only
 * the matching prompt shows it again. The extra layout is inflated in onViewReady, so both prompt
 * methods depend on that having run.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.cooperativeManagement.CooperationApplyForManageActivity;

public class OwnerShipEmptyView extends ShipEmptyView {

    /**
     * This is the second empty layout; its three views below are looked up from it in onViewReady.
     */
    private View extraEmptyLayout;
    private TextView optionButton;
    private TextView contentText1;
    private TextView contentText2;

    public OwnerShipEmptyView(@NonNull Context context) {
        super(context);
    }

    /**
     * Uses the inherited contentText, iconView and optionBtn, not the extra layout. An empty
     * action string hides the button; any other value shows it.
     */
    public void showEmptyWithAction(String message, String action) {
        contentText.setText(message);
        iconView.setVisibility(GONE);
        if (!action.equals("")) {
            optionBtn.setText(action);
            optionBtn.setVisibility(VISIBLE);
            optionBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        } else {
            optionBtn.setVisibility(GONE);
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Inflated with no parent, added as a child afterward, then hidden until a prompt needs
        // it.
        extraEmptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.empty_layoutview_two, null);
        optionButton = extraEmptyLayout.findViewById(R.id.option_bt);
        contentText1 = extraEmptyLayout.findViewById(R.id.tv_empty_content1);
        contentText2 = extraEmptyLayout.findViewById(R.id.tv_empty_content2);
        addView(extraEmptyLayout);
        extraEmptyLayout.setVisibility(GONE);
    }

    public OwnerShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OwnerShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void handleErrorCode(int errorCode, String errorMsg) {
        if (extraEmptyLayout != null) {
            extraEmptyLayout.setVisibility(GONE);
        }
        // Codes not listed here fall through to the base class handling.
        switch (errorCode) {
            case 5007:
                showApplyPrompt(errorMsg, "申请合作船舶");
                break;
            case 5009:
                showAddShipPrompt(errorMsg, "添加船舶");
                break;
            case 5008:
                showEmptyWithAction(errorMsg, "");
                break;
            default:
                super.handleErrorCode(errorCode, errorMsg);
        }
    }

    /**
     * 还未添加船舶
     */
    public void showAddShipPrompt(String message, String action) {
        // The add-ship prompt hides the second text line and sets the button to open the add-ship
        // page.
        extraEmptyLayout.setVisibility(VISIBLE);
        contentText1.setText(message);
        contentText2.setVisibility(GONE);
        optionButton.setText(action);
        optionButton.setVisibility(VISIBLE);
        optionButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PageManager.openAddShip(getContext());
            }
        });
    }

    /**
     * 还没申请合作船舶
     */
    public void showApplyPrompt(String message, String action) {
        extraEmptyLayout.setVisibility(VISIBLE);
        contentText1.setText(message);
        // The apply prompt shows a fixed second line under the message, and its button opens the
        // apply screen with the activity's apply request code.
        contentText2.setVisibility(VISIBLE);
        contentText2.setText("向意向船舶所有人提出申请\n申请通过后可以使用该船舶向货盘进行报价");
        optionButton.setText(action);
        optionButton.setVisibility(VISIBLE);
        optionButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PageManager.openApplyCooperate(getContext(), CooperationApplyForManageActivity.REQUEST_CODE_APPLY);
            }
        });
    }
}
