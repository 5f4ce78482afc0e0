/*
 * Displays one invite record from the logged-in user's invite list in a read-only form, chosen by
 * the position passed in the launching intent. The confirm button closes this screen and opens
 * home, and back exits the whole app only on a quick second press.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.manager.PageManager;

public class InviteUserInfoActivity extends BaseActivity {

    /**
     * Intent extra key for the index into the user's invite list; a missing extra reads as 0.
     */
    public static final String positionKey = "position_key";
    UserEntity.UcInvitesEntity invite;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.register_user_info_ok_btn)
    Button registerUserInfoOkBtn;
    @BindView(com.galtedex.ship_owner.R.id.register_user_info_name)
    EditText registerUserInfoName;
    @BindView(com.galtedex.ship_owner.R.id.register_user_info_phone)
    EditText registerUserInfoPhone;
    @BindView(com.galtedex.ship_owner.R.id.register_user_info_linear)
    LinearLayout registerUserInfoLinear;
    @BindView(com.galtedex.ship_owner.R.id.register_user_info_company)
    EditText registerUserInfoCompany;

    @Override
    protected void initData() {
        int position = getIntent().getIntExtra(positionKey, 0);
        UserEntity userInfo = UserManager.getInstance().getUserEntity();
        // If there is no user entity or no invite list, nothing is shown and the activity stays
        // open with an empty form.
        if (userInfo != null) {
            if (userInfo.getUcInvites() != null) {
                // Only the upper bound is checked; an index equal to or past the list size shows a
                // toast and closes the screen.
                if (position < userInfo.getUcInvites().size()) {
                    invite = userInfo.getUcInvites().get(position);
                    showUserInfo();
                } else {
                    ToastUtils.showToast(mContext, "参数有误");
                    finish();
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The first back press only shows a hint; exit happens only when ClickUtils reports the
        // press as fast, which depends on the timing it tracks between calls.
        if (ClickUtils.isFastClick()) {
            ActivityManager.getInstance().exitApp();
        } else {
            ToastUtils.showToast(mContext, "再次返回退出");
        }
    }


    @Override
    protected void initView() {
    }

    private void showUserInfo() {
        // Fields are disabled so the shared edit layout acts as a display-only view of the invite.
        registerUserInfoName.setEnabled(false);
        registerUserInfoPhone.setEnabled(false);
        registerUserInfoCompany.setEnabled(false);

        registerUserInfoName.setText(invite.getUserName());
        registerUserInfoPhone.setText(invite.getUserPhone());
        registerUserInfoCompany.setText(invite.getCompanyName());

    }

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_register_user_info_edit;
    }

    private void initTitle() {
        mytitlebar.setTitle("个人信息");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();

    }

    @OnClick(com.galtedex.ship_owner.R.id.register_user_info_ok_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtedex.ship_owner.R.id.register_user_info_ok_btn:
                // finish is called before opening home, so this screen is removed from the stack
                // once the home page is launched.
                finish();
                PageManager.openHome(mContext);
                break;
        }
    }
}
