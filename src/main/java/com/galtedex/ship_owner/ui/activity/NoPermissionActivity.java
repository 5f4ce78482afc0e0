/*
 * Shows a full-screen notice telling the current user why a feature is unavailable, chosen from
 * the user's authentication status. getLayoutId supplies the layout, and initView blanks the title
 * bar and makes its back action finish this activity. initData reads the status from UserManager's
 * user entity. It then passes a code and a message to OwnerShipEmptyView.handleErrorCode, which
 * decides how the notice looks.
 */
package com.galtedex.ship_owner.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class NoPermissionActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.empty_view)
    OwnerShipEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_permission;
    }

    @Override
    protected void initData() {
        // Reads the status through a chain of getters with no null checks, so it needs a logged-in
        // user entity with its UcUser present.
        int authStatus = UserManager.getInstance().getUserEntity().getUcUser().getAuthStatus();
        // Only statuses 0, 1, 2, 4 and 5 are handled; 3 and any other value reach the empty
        // default, leaving the empty view as the layout left it.
        switch (authStatus) {

            //未认证
            case 0: {
                emptyView.handleErrorCode(1001, "该功能仅对企业用户开放，请进行企业入驻或者加入企业。");
                break;
            }

            //审核中
            case 1: {
                emptyView.handleErrorCode(1003, "该功能仅对企业用户开放，您的入驻资料正在审核中，请耐心等待！");
                // The two "under review" states (1 and 2) hide the option button; states 0, 4 and
                // 5 leave it as handleErrorCode sets it.
                emptyView.getOptionButton().setVisibility(View.GONE);

                break;
            }

            //企业入驻失败
            case 4: {
                // Unlike cases 2 and 5, this entity is used without a null check, so status 4
                // relies on the company record being present.
                UserEntity.UcCompanyAcEntity entity = UserManager.getInstance().getUserEntity().getUcCompanyAc();
                emptyView.handleErrorCode(1002, "很遗憾，您提交的企业入驻资料因为" + entity.getFailMessage() + "原因，未通过审核。");
                break;
            }
            //加入企业审核
            case 2: {
                UserEntity.UcJoinCompanyEntity um = UserManager.getInstance().getUserEntity().getUcJoinCompany();
                // With no join record, nothing is shown and the option button is left untouched.
                if (um != null) {
                    // The admin phone is masked by StringUtils.maskPhoneNumber before it is put
                    // into the message.
                    emptyView.handleErrorCode(1006, "您申请加入" + um.getCompanyName() + "的申请已经发送至管理员(" + StringUtils.maskPhoneNumber(um.getAdminPhone()) + "),等待管理员审核。");
                    emptyView.getOptionButton().setVisibility(View.GONE);

                }
                break;
            }
            //加入企业失败
            case 5: {
                UserEntity.UcJoinCompanyEntity um = UserManager.getInstance().getUserEntity().getUcJoinCompany();
                if (um != null) {
                    String phone = StringUtils.maskPhoneNumber(um.getAdminPhone());
                    String content = "管理员(" + phone + ")已经拒绝您的申请，您可以重新进行企业入驻或者加入企业。";
                    emptyView.handleErrorCode(1007, content);
                }
                break;
            }
            default:
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("");
        mytitlebar.setFinishActivity(this);
    }
}
