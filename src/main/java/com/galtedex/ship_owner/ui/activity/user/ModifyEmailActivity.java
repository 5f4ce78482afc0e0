/*
 * Screen for editing the logged-in user's email. The field is prefilled from UserManager and
 * focused. Tapping the title bar's action text validates the trimmed input and shows a toast when
 * it is empty or fails StringUtils.isEmail.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

/**
 * 此类大概过期
 */
@Deprecated
public class ModifyEmailActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.email_edittext)
    EditText emailEdittext;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setupTitleBar();
        //获取登录用户的用户邮箱＋设置显示
        emailEdittext.setText(UserManager.getInstance().getEmail());
        emailEdittext.requestFocus();
        // The action text made visible in setupTitleBar acts as the submit button for this screen.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Email = emailEdittext.getText().toString().trim();

                // Returns early so that an empty entry shows only one toast, not both.
                if (TextUtils.isEmpty(Email)) {
                    ToastUtils.showToast(mContext, "邮箱格式不能为空");
                    return;
                }
                // Checked on the trimmed text, so leading or trailing spaces never cause this
                // toast.
                if (!StringUtils.isEmail(Email)) {
                    ToastUtils.showToast(mContext, "邮箱格式不正确");
                }

            }
        });

    }

    /**
     * Sets the title, back behaviour and the visible completion label that the action listener
     * depends on.
     */
    private void setupTitleBar() {
        mytitlebar.setTitle(R.string.mine_emai);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.complete);
        mytitlebar.setActionTextVisibility(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email;
    }
}
