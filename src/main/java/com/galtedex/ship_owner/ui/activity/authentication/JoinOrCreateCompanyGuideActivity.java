/*
 * A guide page for a logged-in user, offering to join a company, certify a company, or fill in
 * personal information. On start it shows a progress dialog and asks UserManager to refresh user
 * info. The refreshed UserEntity arrives through the event bus in refreshAuthInfo, which only
 * receives it while the page is resumed. refreshAuthInfo then does one of three things: steps
 * through valid pending invites one dialog at a time, using invites and currentInviteIndex shared
 * with processNextInvite, acceptInvite and rejectInvite; sends users who already have a company
 * home; or shows a toast based on the auth status. The allowBack extra decides whether back
 * navigation works normally or is replaced by logout and exit behaviour.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The ARouter path lets other modules open this page by route.
 */
@Route(path = "/user/joinOrCreateCompanyGuide")
public class JoinOrCreateCompanyGuideActivity extends BaseActivity {

    @BindView(R.id.join_or_create_company_title)
    TitleBar titleBar;
    @BindView(R.id.img_join)
    ImageView imgJoin;
    @BindView(R.id.img_certification)
    ImageView imgCertification;
    @BindView(R.id.img_other_identities)
    ImageView imgOtherIdentities;
    /**
     * 邀请确认操作
     */
    private final String ACTION_ACCEPT = "ACCEPT";
    /**
     * Action value sent through RequestManager.acceptInvite to decline an invite; ACTION_ACCEPT is
     * sent to accept one.
     */
    private final String ACTION_REJECT = "REJECT";

    /**
     * Index into invites of the invite currently offered. It moves past invalid invites and after
     * a successful reject, and is passed to the invite user info page on accept.
     */
    private int currentInviteIndex = 0;
    private List<UserEntity.UcInvitesEntity> invites;

    public final static String EXTRA_ALLOW_BACK = "allowBack";//是否可以退回
    public final static String EXTRA_PERSONAL = "personal";
    private boolean allowBack = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The extra is a string: only "1" allows back, and a missing extra becomes "" through
        // nullToEmpty and so disallows it.
        allowBack = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_ALLOW_BACK)).equals("1");
        titleBar.setFinishActivity(this);
        titleBar.setBackVisibility(allowBack);
        // Without back navigation, the title bar's action text is turned into a logout button.
        if (!allowBack) {
            titleBar.setActionText("退出登录");
            titleBar.setActionTextVisibility(true);
            titleBar.setOnActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutUser();
                }
            });
        }
        // The dialog stays up until refreshAuthInfo receives the user event.
        showProgressDialog(false);
        UserManager.getInstance().refreshUserInfo();
    }

    @Override
    protected void initView() {
        titleBar.setTitle("请选择");
        String isPersonal = getIntent().getStringExtra(EXTRA_PERSONAL);
        // Only an extra equal to the string "personal" hides the other-identities option; a
        // missing value or any other value shows it.
        if (TextUtils.isEmpty(isPersonal) || !isPersonal.equals(EXTRA_PERSONAL)) {
            imgOtherIdentities.setVisibility(View.VISIBLE);
        } else {
            imgOtherIdentities.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        if (allowBack) {
            super.onBackPressed();
        } else {
            // With back disallowed, a press for which isFastClick returns true finishes every
            // activity; otherwise a toast asks the user to press back again.
            if (ClickUtils.isFastClick()) {
                ActivityManager.getInstance().finishAllActivities();
            } else {
                ToastUtils.showToast(mContext, "再次返回退出");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_or_create_company_guide;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is unregistered from the event bus on pause and on destroy, and registered on
        // resume, so it receives events only while it is in the foreground.
        CbEventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CbEventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CbEventBusManager.getInstance().register(this);
    }

    @OnClick({R.id.img_join, R.id.img_certification, R.id.img_other_identities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_join:
                PageManager.openCompanyJoinBlank(mContext);
                break;
            case R.id.img_certification:
                PageManager.openCompanyAuth(mContext);
                break;
            case R.id.img_other_identities:
                PageManager.openFillInPersonalInformation(mContext);
                break;
        }
    }

    @Subscribe
    public void refreshAuthInfo(UserEntity user){
        dismissProgressDialog();
        if(null == user) return;
        // Users who already belong to a company lose the other-identities option, whatever the
        // intent extra said.
        if (UserManager.getInstance().hasCompany()) {
            imgOtherIdentities.setVisibility(View.INVISIBLE);
        }
        //判断是否需要邀请
        if (user.getUcInvites() != null && !user.getUcInvites().isEmpty()) {
            invites = user.getUcInvites();
            if (invites != null) {
                // The invite flow starts only if at least one invite is valid, and it then returns
                // early, so neither the home redirect nor the status toasts run.
                boolean isInvite = false;
                for (UserEntity.UcInvitesEntity invite : invites) {
                    if (invite.isValid()) {
                        isInvite = true;
                        break;
                    }
                }
                if(isInvite){
                    processNextInvite();
                    return;
                }
            }
        }
        // When back is disallowed and the user has a company, the page goes home; otherwise the
        // auth status is examined below.
        if (allowBack || !UserManager.getInstance().hasCompany()){
         //从其他页面进来的
        }else {
            PageManager.openHome(mContext);
            finish();
            return;
        }
        // Status 4 reopens company auth when baseInfoStatus is 2, and otherwise shows a failure
        // toast that includes failMessage when it is non-empty. Status 5 names the company whose
        // join request was refused. Status 0 and all other values do nothing.
        switch (user.getUcUser().getAuthStatus()){
            case 0:
                break;
            case 4:
                if (user.getUcCompanyAc().getBaseInfoStatus() == 2) {
                    PageManager.openCompanyAuth(mContext);
                    finish();
                } else {
                    if (TextUtils.isEmpty(user.getUcCompanyAc().getFailMessage()))  {
                        ToastUtils.showToast(MyApplication.getInstance(), "很遗憾，您提交的企业入驻资料未通过审核。");
                    }
                    else {
                        ToastUtils.showToast(MyApplication.getInstance(), "很遗憾，您提交的企业入驻资料因为"+user.getUcCompanyAc().getFailMessage()+"原因，未通过审核。");
                    }
                }
                break;
            case 5:
                ToastUtils.showToast(MyApplication.getInstance(), "您加入【" + user.getUcJoinCompany().getCompanyName() + "】被拒绝");
                break;
            default:
                break;
        }
    }

    /**
     * The left button rejects and the right button accepts the invite at currentInviteIndex.
     */
    private void showInviteDialog(String companyName) {
        DialogManager.create(mContext).showScrollDialog(
                "提示",
                companyName+"邀您成为该企业用户！",
                "拒绝",
                "同意",
                new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                        rejectInvite();
                    }

                    @Override
                    public void rightClick() {
                        acceptInvite();
                    }
                }
        );
    }

    /**
     * On success the local user is cleared, login opens and this page finishes; on error only the
     * dialog is dismissed.
     */
    private void logoutUser() {
        showProgressDialog();
        RequestManager.logout(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity response) {
                super.success(response);
                dismissProgressDialog();
                UserManager.getInstance().clearUser();
                PageManager.openLogin(JoinOrCreateCompanyGuideActivity.this);
                finish();
            }
        });
    }

    /**
     * On success the index advances and the next invite is offered. On error processNextInvite
     * runs with the same index, so the same invite's dialog is shown again.
     */
    private void rejectInvite(){
        showProgressDialog();
        final UserEntity.UcInvitesEntity invite = invites.get(currentInviteIndex);
        RequestManager.acceptInvite(invite.getCompanyId(),
                invite.getId(),
                ACTION_REJECT,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        processNextInvite();
                        dismissProgressDialog();
                    }

                    @Override
                    public void success(BaseEntity response) {
                        currentInviteIndex++;
                        dismissProgressDialog();
                        processNextInvite();
                    }
                }
        );
    }
    /**
     * Recursively skips invalid or null invites. For example, with invites [invalid, valid "X"]
     * starting at index 0, it advances to index 1 and shows the dialog for "X". Past the end it
     * applies the same home rule as refreshAuthInfo. A valid invite with an empty company name
     * shows no dialog and does not advance the index.
     */
    private void processNextInvite() {
        if (currentInviteIndex >= invites.size()) {
            if (allowBack || !UserManager.getInstance().hasCompany()){
                //从其他页面进来的
            }else {
                PageManager.openHome(mContext);
                finish();
            }
            return;
        }

        UserEntity.UcInvitesEntity invite = invites.get(currentInviteIndex);
        //如果邀请无效则不进行提示，直接跳过
        if(invite != null && invite.isValid()){
            String companyName = invite.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                showInviteDialog(companyName);
            }
        }else {
            currentInviteIndex++;
            processNextInvite();
        }
    }
    /**
     * Success opens the invite user info page with the current index and finishes. Error calls
     * processNextInvite without advancing, so the same invite is offered again.
     */
    private void acceptInvite() {
        showProgressDialog();
        final UserEntity.UcInvitesEntity invite = invites.get(currentInviteIndex);
        RequestManager.acceptInvite(invite.getCompanyId(),
                invite.getId(), ACTION_ACCEPT, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        processNextInvite();
                        dismissProgressDialog();
                    }

                    @Override
                    public void success(BaseEntity response) {
                        dismissProgressDialog();
                        PageManager.openInviteUserInfo(mContext, currentInviteIndex);
                        finish();
                    }
                }
        );
    }
}
