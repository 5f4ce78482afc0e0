/*
 * Shows one user's application to join and lets the viewer approve or reject it. The apply id
 * arrives as a string extra and is parsed once in initView. loadApplyInfo fills the applicant
 * fields and chooses between the action buttons and a status label. The page-loading view reports
 * errors and calls loadApplyInfo again on reload. A successful approve or reject shows a toast and
 * closes the screen.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.entity.affiliation.UserApplyAffiliationInfoEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;

@Route(path = BbsAffiliationApplyInfoActivity.PATH_AFFILIATION_APPLY)
public class BbsAffiliationApplyInfoActivity extends BaseActivity {
    /**
     * The same path registers the route and tags the click statistics.
     */
    public static final String PATH_AFFILIATION_APPLY = "/bbs/affiliationApply";
    public static final String EXTRA_APPLY_ID = "applyId";

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R2.id.applicant_headphoto)
    ImageView applicantHeadphoto;
    @BindView(R2.id.applicant_name)
    TextView applicantName;
    @BindView(R2.id.applicant_job)
    TextView applicantJob;
    @BindView(R2.id.applicant_phone)
    TextView applicantPhone;
    @BindView(R2.id.affiliation_apply_agree)
    TextView affiliationApplyAgree;
    @BindView(R2.id.affiliation_apply_reject)
    TextView affiliationApplyReject;
    @BindView(R2.id.affiliation_apply_bt_layout)
    LinearLayout affiliationApplyBtLayout;
    @BindView(R2.id.affiliation_apply_status)
    TextView affiliationApplyStatus;
    @BindView(R2.id.my_page_loading)
    BbsShipEmptyView mypageloading;
    private long applyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_affiliation_apply_info;
    }

    @Override
    protected void initView() {
        myTopbar.setTitle("申请信息");
        myTopbar.setFinishActivity(this);
        // A missing or non-numeric extra becomes 0, which is still sent with the requests.
        applyId = StringUtils.parseLong(getIntent().getStringExtra(EXTRA_APPLY_ID), 0L);

        // Reload from the error view simply repeats the whole request.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadApplyInfo();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the data first and wires the buttons after, on the same call.
        loadApplyInfo();
        affiliationApplyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(PATH_AFFILIATION_APPLY, "newscheck_tongyi_click");
                // Status codes match loadApplyInfo's reading: 1 agrees and 2 rejects.
                submitAuditState(1);
            }
        });
        affiliationApplyReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(PATH_AFFILIATION_APPLY, "newscheck_jujue_click");
                submitAuditState(2);
            }
        });
    }

    /**
     * 获取用户申请加盟信息
     */
    private void loadApplyInfo() {
        // Shows the loading state on each call, including reloads, until success hides the view or
        // error hands it the code.
        mypageloading.showLoading();
        RequestManager.getUserApplyAffiliationInfo(applyId, new SimpleHttpCallback<UserApplyAffiliationInfoEntity>(mContext) {
            @Override
            public void success(UserApplyAffiliationInfoEntity entity) {
                super.success(entity);
                mypageloading.setVisibility(View.GONE);
                // Null fields become empty strings; a missing photo URL falls back to the default
                // salesman avatar.
                ImageLoader.loadImage(BbsAffiliationApplyInfoActivity.this.mContext, applicantHeadphoto, StringUtils.nullToEmpty(entity.getHeadUrl()), R.drawable.icon_bbs_headphoto_salesman_default);
                applicantName.setText(StringUtils.nullToEmpty(entity.getRealName()));
                applicantJob.setText(StringUtils.nullToEmpty(entity.getPosition()));
                applicantPhone.setText(StringUtils.nullToEmpty(entity.getPhone()));
                // 0 shows the agree and reject buttons; 1 and 2 hide them and show the result text
                // ("Agreed" or "Rejected"). Any other value leaves visibility as the layout set
                // it.
                int auditStatus = entity.getAuditStatus();
                if (auditStatus == 0) {//未审核
                    affiliationApplyBtLayout.setVisibility(View.VISIBLE);
                    affiliationApplyStatus.setVisibility(View.GONE);
                } else if (auditStatus == 1) {//1:同意,
                    affiliationApplyStatus.setText("已同意");
                    affiliationApplyBtLayout.setVisibility(View.GONE);
                    affiliationApplyStatus.setVisibility(View.VISIBLE);
                } else if (auditStatus == 2) {//2:拒绝
                    affiliationApplyStatus.setText("已拒绝");
                    affiliationApplyBtLayout.setVisibility(View.GONE);
                    affiliationApplyStatus.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(int errCode, String msg) {
                // The loading view turns the error code and message into its error display, from
                // which reload is offered.
                mypageloading.handleErrorCode(errCode, msg);
            }
        });
    }

    /**
     * Only success is handled here: it shows "Review complete" and closes the screen.
     */
    private void submitAuditState(int auditStatus) {
        RequestManager.submitJoinAffiliationAuditState(applyId, auditStatus, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                ToastUtils.showToast(BbsAffiliationApplyInfoActivity.this.mContext, "审核完成");
                BbsAffiliationApplyInfoActivity.this.finish();
            }
        });

    }
}
