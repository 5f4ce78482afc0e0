/*
 * Settings hub where each row in onViewClicked opens another page, some through PageManager or
 * CbPageManager directly. The account row first asks the server whether a password exists, and the
 * logout row first asks for confirmation. initView hides the logout row when UserManager has no UC
 * user and places a debug entry behind a blank title-bar action. A long press on the About row
 * shows the stored company and user ids.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.ship_owner.entity.user.CheckPasswordEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

public class SettingActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.ll_set_binding)
    RelativeLayout llSetBinding;
    @BindView(R.id.ll_set_account)
    RelativeLayout llSetAccount;
    @BindView(R.id.rl_message_settings)
    RelativeLayout rlMessageSettings;
    @BindView(R.id.ll_about)
    RelativeLayout llAbout;
    @BindView(R.id.tv_mine_logout)
    RelativeLayout tvMineLogout;
    @BindView(R.id.layout_help)
    RelativeLayout layoutHelp;
    @BindView(R.id.layout_protocal)
    RelativeLayout layoutProtocal;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initData() {
        //显示用户与公司id
        llAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showToast(mContext, "公司id:" + UserManager.getInstance().getCompanyId() + "\n公司名称：" + UserManager.getInstance().getCompanyName() + "\n用户id：" + UserManager.getInstance().getUserId() + "\n用户姓名：" + UserManager.getInstance().getUserName());
                // Returning false leaves the long press unconsumed, so on release the About row's
                // click also runs and opens the About page after the toast.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_set);
        mytitlebar.setFinishActivity(this);
        // Spaces give the action text a tappable but blank area. Its long press opens the test
        // page only when the app reports a debug build, and returning true consumes the press in
        // every case.
        mytitlebar.setActionText("      ");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.getActionText().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (MyApplication.getInstance().isDebug()) {
                    PageManager.openTest(mContext);
                }
                return true;
            }
        });
        // Without a UC user the row is GONE rather than INVISIBLE, so it takes no space and the
        // rows below shift up.
        if (UserManager.getInstance().hasUcUser()) {
            tvMineLogout.setVisibility(View.VISIBLE);
        } else {
            tvMineLogout.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.ll_set_binding, R.id.ll_set_account, R.id.ll_about, R.id.rl_message_settings, R.id.tv_mine_logout, R.id.layout_help, R.id.layout_protocal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_binding:
                PageManager.openBindThirdParty(mContext);
                break;
            case R.id.ll_set_account:
                checkPasswordAndOpenAccount();
                break;
            case R.id.ll_about:
                PageManager.openAboutOur(mContext);
                break;
            case R.id.rl_message_settings:
                CbPageManager.openMessageSettings(mContext);
                break;
            case R.id.tv_mine_logout:
                confirmLogout();
                break;
            case R.id.layout_help:
                PageManager.openHelp(mContext);
                break;
            case R.id.layout_protocal:
                PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.qaServicePage, false);
                break;
        }
    }


    /**
     * Chooses the account page from the server's checkFlag: 0 opens the set-password page, 1 the
     * password-change page, and any other value opens nothing. Errors use SimpleHttpCallback's
     * default handling.
     */
    private void checkPasswordAndOpenAccount() {
        RequestManager.checkPassword(new SimpleHttpCallback<CheckPasswordEntity>(mContext) {
            @Override
            public void success(CheckPasswordEntity data) {
                int flag = data.getCheckFlag();
                if (flag == 0) {
                    PageManager.openSetPassword(mContext);
                } else if (flag == 1) {
                    PageManager.openPasswordModify(mContext);
                }
            }
        });
    }

    /**
     * The logout request is fired without waiting: its empty callback is built on the application
     * object, and the user is cleared, login opened and this page finished immediately, whatever
     * the server answers.
     */
    private void logout() {
        RequestManager.logout(new SimpleHttpCallback<BaseEntity>(MyApplication.getInstance()) {
        });
        UserManager.getInstance().clearUser();
        PageManager.openLogin(mContext);
        finish();
    }

    private void confirmLogout() {
        // Only the right button leads to logout; leftClick does nothing here.
        DialogManager.create(mContext).showScrollDialog("", "确定退出？", "取消", "确定", new DialogManager.OnClickListener() {
            @Override
            public void rightClick() {
                logout();
            }

            @Override
            public void leftClick() {

            }
        });
    }
}
