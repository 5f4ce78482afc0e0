/*
 * Lets the user edit a comment and hands it back to the screen that opened it, while showing the
 * current character count against 200. initView reads any existing comment from the launching
 * intent under PANEL_COMMENTS_EXTRA and prefills the field and counter. initData keeps the counter
 * in step with edits and wires the title bar action to return the text. The same key carries the
 * comment in both directions, and the back button leaves without setting a result.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class PanelCommentsActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.cargo_comments_et)
    EditText cargoCommentsEt;

    @BindView(R.id.et_cargo_comments_hint)
    TextView etCarfoCommentsHint;

    private String comments;

    /**
     * Key shared by the incoming and outgoing intent, so callers read the result with the same
     * constant they launched with.
     */
    public static final String PANEL_COMMENTS_EXTRA = "panel_comments";


    @Override
    protected void initView() {
        mytitlebar.setTitle("船东留言");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult precedes this finish, so the caller receives RESULT_CANCELED and no
                // edited text.
                KeyboardUtils.hideKeyboard(mContext);
                finish();
            }
        });
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("提交");
        String stringPanelComments = getIntent().getStringExtra(PANEL_COMMENTS_EXTRA);
        // Null and empty extras both take the else branch, giving an empty field and "0/200"; a
        // prefilled "abc" shows "3/200".
        if(!TextUtils.isEmpty(stringPanelComments)){
            cargoCommentsEt.append(stringPanelComments);
            etCarfoCommentsHint.setText(stringPanelComments.length() + "/200");
        }else{
            cargoCommentsEt.setText("");
            etCarfoCommentsHint.setText("0/200");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_comments;
    }

    @Override
    protected void initData() {
        cargoCommentsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the UTF-16 chars of the whole current text, so typing a fourth character
                // after "abc" shows "4/200" and deleting everything shows "0/200".
                int length = s.toString().length();
                etCarfoCommentsHint.setText(length+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent, so the result keeps its original extras with the
                // comment replaced by the current text, which may be empty.
                Intent intent = getIntent();
                intent.putExtra(PANEL_COMMENTS_EXTRA,cargoCommentsEt.getText().toString());
                setResult(RESULT_OK,intent);
                KeyboardUtils.hideKeyboard(mContext);
                finish();
            }
        });
    }

}
