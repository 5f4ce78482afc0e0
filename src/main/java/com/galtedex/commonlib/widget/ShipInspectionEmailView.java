/*
 * Shows email addresses one per line, collapsed to the first five, with a button that switches to
 * the full list. setEmails builds both texts, and the click handler set in initView swaps between
 * them while flipping the expanded flag and the button label.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.commonlib.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShipInspectionEmailView extends LinearLayout {

    private TextView tvEmail;
    private TextView btnExpand;
    private String collapsedText, expandedText;

    /**
     * True while the full list is shown; only the button click changes it.
     */
    private boolean expanded = false;
    private Context context;

    public static final int MAX_VISIBLE_EMAILS = 5;

    public ShipInspectionEmailView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ShipInspectionEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ShipInspectionEmailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspection_email_address, null);
        tvEmail = view.findViewById(R.id.tv_inspection_email);
        btnExpand = view.findViewById(R.id.btn_inspection_email);
        addView(view);
        btnExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    tvEmail.setText(collapsedText);
                    btnExpand.setText("展开");
                    expanded = false;
                } else {
                    tvEmail.setText(expandedText);
                    btnExpand.setText("收起");
                    expanded = true;
                }
            }
        });
    }


    public void setEmails(@NotNull List<String> emails) {
        // An empty list shows "-", hides the button and returns early, leaving both texts
        // from any earlier call.
        if (emails.isEmpty()) {
            tvEmail.setText("-");
            btnExpand.setVisibility(GONE);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int visibleEmails = MAX_VISIBLE_EMAILS;
        // Five or fewer addresses need no toggle, so only collapsedText is built and the button is
        // hidden.
        if (emails.size() <= visibleEmails) {
            for (int i = 0; i < emails.size(); i++) {
                stringBuilder.append(emails.get(i));
                stringBuilder.append("\n");
            }
            // trim drops the trailing newline, along with any leading or trailing whitespace in
            // the first and last address.
            collapsedText = stringBuilder.toString().trim();
            btnExpand.setVisibility(GONE);
        } else {
            for (int i = 0; i < emails.size(); i++) {
                stringBuilder.append(emails.get(i));
                stringBuilder.append("\n");
                if (i == visibleEmails - 1) {
                    collapsedText = stringBuilder.toString().trim();
                }
            }
            expandedText = stringBuilder.toString().trim();
            btnExpand.setVisibility(VISIBLE);
        }
        // After every non-empty call the collapsed form is shown first.
        tvEmail.setText(collapsedText);

    }

}
