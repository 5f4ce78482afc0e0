/*
 * Guides a signed-in user who has no settled company to join a company, certify one, or choose
 * another identity, and sends them home once their auth info allows it. initData reads ALLOW_BACK,
 * sets up the title bar and asks UserManager for auth info. The result arrives on the Otto bus in
 * refreshAuthInfo, which either walks the pending invites through dialogs or opens home and
 * finishes. Invites are handled one at a time through currentInvitePosition, which
 * refreshInviteView, submitInvite and refuseInvite share. When back is not allowed, the back key
 * is ignored and the title action logs out instead.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.user.AuthEnticateInfoEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.manager.UserManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.List;

public class JoinOrCreateCompanyGuideActivity extends BaseActivity {
    /**
     * Intent extra key; when the boolean is false or absent, back navigation is blocked and the
     * logout action is shown.
     */
    public static final String ALLOW_BACK = "allow_back";
    /**
     * ACCEPT and REJECT are the two decision values that submitInvite and refuseInvite pass to
     * RequestManager.acceptInvite.
     */
    private final String ACCEPT = "ACCEPT";
    private final String REJECT = "REJECT";
    @BindView(R.id.join_or_create_company_title)
    TitleBar titleBar;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.img_join)
    ImageView imgJoin;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.img_certification)
    ImageView imgCertification;
    @BindView(R.id.tv_other_identities)
    TextView tvOtherIdentities;
    @BindView(R.id.img_other_identities)
    ImageView imgOtherIdentities;
    /**
     * Last entity delivered to refreshAuthInfo; it may be null.
     */
    AuthEnticateInfoEntity authenticateInfoEntity;
    /**
     * Set only when back is blocked and the entity carries a non-empty invite list; the dialog
     * helpers index into it.
     */
    List<AuthEnticateInfoEntity.UcInviteEntity> inviteEntityList;
    private boolean allowBack = false;
    //邀请信息展示的位置
    private int currentInvitePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_or_create_company_guide;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("请选择");
        // Registering lets refreshAuthInfo receive posted AuthEnticateInfoEntity events; onDestroy
        // unregisters.
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void initData() {
        allowBack = getIntent().getBooleanExtra(ALLOW_BACK, false);
        titleBar.setFinishActivity(this);
        titleBar.setBackVisibility(allowBack);
        // Without back, this screen is a required step, so the title action becomes a logout that
        // opens login and also finishes HomeActivity.
        if (!allowBack) {
            titleBar.setActionText("退出登录");
            titleBar.setActionTextVisibility(true);
            titleBar.setOnActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.getInstance().onLogout();
                    PageManager.openLogin(JoinOrCreateCompanyGuideActivity.this);
                    ActivityManager.getInstance().finishActivity(HomeActivity.class);
                }
            });
        }
        // The response is not returned here; it reaches refreshAuthInfo through the event bus.
        UserManager.getInstance().requestAndPostUserAuthInfo();

    }


    /**
     * Decides the route in a fixed order: with back blocked, a non-empty invite list shows invites
     * and stops, otherwise a non-empty username goes home. Next, an existing company goes home;
     * failing that, a certification record with status other than 1 goes home, while status 1
     * shows its failure message. A join record with status other than 1 goes home, while status 1
     * shows a rejection toast. Example: no company, certification status 1, join status 0 gives
     * the toast and then home.
     */
    @Subscribe
    public void refreshAuthInfo(AuthEnticateInfoEntity authEnticateInfoEntity) {
        this.authenticateInfoEntity = authEnticateInfoEntity;
        // A null entity does nothing, leaving the user on the chooser.
        if (authenticateInfoEntity != null) {
            if (!allowBack) {
                if (authenticateInfoEntity.getUcInvites() != null && !authenticateInfoEntity.getUcInvites().isEmpty()) {

                    inviteEntityList = authenticateInfoEntity.getUcInvites();
                    if (inviteEntityList != null) {
                        refreshInviteView();
                        return;
                    }
                }
                if (!TextUtils.isEmpty(UserManager.getInstance().getUsername())) {
                    PageManager.openHome(mContext);
                    finish();
                    return;
                }

            }


            if (authenticateInfoEntity.getUcCompany() != null) {
                PageManager.openHome(mContext);
                finish();
            } else {
                if (authenticateInfoEntity.getUcCompanyAc() != null) {
                    AuthEnticateInfoEntity.UcCompanyAcEntity entity = authenticateInfoEntity.getUcCompanyAc();
                    // Status 1 is the case the toast reports as failed review; any other status
                    // opens home and returns, skipping the join check.
                    if (entity.getStatus() != 1) {
                        PageManager.openHome(mContext);
                        finish();
                        return;
                    } else {
                        ToastUtils.showToast(MyApplication.getInstance(), "很遗憾，您提交的货主认证资料因为" + entity.getFailMessage() + "原因，未通过审核。");
                    }
                }
                // Still reached after a status-1 certification, so a join record can send the user
                // home anyway.
                if (authenticateInfoEntity.getUcJoinCompany() != null) {
                    AuthEnticateInfoEntity.UcJoinCompanyEntity entity = authenticateInfoEntity.getUcJoinCompany();
                    if (entity.getStatus() == 1) {
                        ToastUtils.showToast(MyApplication.getInstance(), "您加入【" + entity.getCompanyName() + "】被拒绝");
                    } else {
                        PageManager.openHome(mContext);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Recursively skips null invites and those whose company role is not 1 until it finds one to
     * show. Example: roles [2, 1] skip index 0 and show index 1's dialog. Once the index reaches
     * the list size nothing happens, so the user stays on the chooser. An eligible invite with an
     * empty company name shows no dialog and is not skipped.
     */
    private void refreshInviteView() {
        if (currentInvitePosition < inviteEntityList.size()) {
            final AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity = inviteEntityList.get(currentInvitePosition);
            if (ucInviteEntity == null || ucInviteEntity.getCompanyRole() != 1) {
                currentInvitePosition++;
                refreshInviteView();
            } else {
                final String inviteCompanyName = ucInviteEntity.getCompanyName();
                if (!TextUtils.isEmpty(inviteCompanyName)) {
                    showInvitationDialog(inviteCompanyName);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving auth
        // events.
        EventBusManager.getInstance().unregister(this);
    }

    private void showInvitationDialog(String companyName) {
        // Not cancelable, so the user must accept or refuse; each button acts on the invite at
        // currentInvitePosition.
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage(companyName + "邀您成为该企业用户！").setCancelable(false).setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitInvite();

            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                refuseInvite();
            }
        }).show();
    }


    private void submitInvite() {
        showProgressDialog();
        // Reads the same index the dialog was shown for, because nothing changes the position
        // between showing the dialog and answering it.
        final AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity = inviteEntityList.get(currentInvitePosition);

        RequestManager.acceptInvite(ucInviteEntity.getCompanyId(), ucInviteEntity.getId(), ACCEPT, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                // Passes the accepted invite's index to the next page, then leaves this screen.
                PageManager.openInviteUserInfo(mContext, currentInvitePosition);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
                ToastUtils.showToast(MyApplication.getInstance(), errorMsg);
                // The position is unchanged on error, so the same invite's dialog appears again.
                refreshInviteView();
            }
        });
    }

    private void refuseInvite() {
        showProgressDialog();
        AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity = inviteEntityList.get(currentInvitePosition);
        RequestManager.acceptInvite(ucInviteEntity.getCompanyId(), ucInviteEntity.getId(), REJECT, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Advancing before refreshInviteView moves on to the next eligible invite; after
                // the last one, no dialog appears.
                currentInvitePosition++;
                dismissProgressDialog();
                refreshInviteView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The index is not advanced, so the same invite is offered again.
                refreshInviteView();
                dismissProgressDialog();
            }
        });
    }

    /**
     * The icon and the label of each option open the same page.
     */
    @OnClick({R.id.img_join, R.id.tv_join, R.id.img_certification, R.id.tv_certification, R.id.img_other_identities, R.id.tv_other_identities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_join:
            case R.id.tv_join:
                PageManager.openCompanyJoinPage(mContext);
                break;
            case R.id.img_certification:
            case R.id.tv_certification:
                PageManager.openCompanyInfoEditPage(mContext);
                break;
            case R.id.img_other_identities:
            case R.id.tv_other_identities:
                PageManager.openOtherIdentitiesPage(mContext);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When back is blocked the key press is swallowed, keeping the user here until they pick
        // an option or log out.
        if (allowBack) {
            super.onBackPressed();
        }
    }
}
