/*
 * Shows one join request that the user sent to an affiliation. The request is named by an id
 * passed in the launching intent. initView sets the title bar, reads the id and wires the empty
 * view's reload action. initData then calls loadApplyInfo, which shows the loading state and asks
 * RequestManager for the request details. On success the loading view is hidden and the
 * applicant's photo, name, job, phone and the affiliation name are filled in. On error the code
 * and message go to the empty view, and its reload action repeats the same request with the same
 * id.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.entity.affiliation.UserApplyAffiliationInfoEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.TitleBar;

@Route(path = "/bbs/myAffiliationApply")
public class BbsMyAffiliationApplyActivity extends BaseActivity {

    /**
     * Intent key for the request id. The id is read with getStringExtra, so callers must put it as
     * a String; a long extra stored under this key is not returned by getStringExtra.
     */
    public static final String applyIdExtra = "applyId";

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;//顶部状态栏
    @BindView(R2.id.applicant_headphoto)
    ImageView applicantHeadphoto;//申请人头像
    @BindView(R2.id.affiliation_name)
    TextView affiliationName;//申请的联盟名称
    @BindView(R2.id.applicant_name)
    TextView applicantName;//申请人姓名
    @BindView(R2.id.applicant_job)
    TextView applicantJob;//申请人职务
    @BindView(R2.id.applicant_phone)
    TextView applicantPhone;//申请人电话
    @BindView(R2.id.my_page_loading)
    BbsShipEmptyView mypageloading;

    /**
     * Keeps 0 when parseLong is given no usable extra, because 0 is the default passed to it, and
     * that 0 is then sent as the request id.
     */
    private long applyId = 0L;//用户发起的申请ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_my_affiliation_apply;
    }

    @Override
    protected void initView() {
        myTopbar.setTitle("\u6211\u7684\u7533\u8bf7");
        myTopbar.setFinishActivity(this);
        // Runs before initData, so applyId is set before the first loadApplyInfo call.
        applyId = StringUtils.parseLong(getIntent().getStringExtra(applyIdExtra), 0L);
        // A reload from the error state reuses the applyId that was read here; the intent is not
        // read again.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadApplyInfo();
            }
        });
    }

    @Override
    protected void initData() {
        loadApplyInfo();
    }

    //请求发布的加入联盟信息
    private void loadApplyInfo(){
        // Shows the loading state before every request, both the first one and any reload.
        mypageloading.showLoading();
        RequestManager.getUserApplyAffiliationInfo(applyId, new SimpleHttpCallback<UserApplyAffiliationInfoEntity>(mContext) {
            @Override
            public void success(UserApplyAffiliationInfoEntity userApplyAffiliationInfoEntity) {
                // Keeps the base callback's own success handling before the views are filled.
                super.success(userApplyAffiliationInfoEntity);
                // Hidden only on success; on error it stays visible so handleErrorCode can show
                // the failure and its reload action.
                mypageloading.setVisibility(View.GONE);
                // nullToEmpty passes an empty string instead of null when the entity has no image
                // URL; the default affiliation drawable is passed along with it.
                ImageLoader.loadImage2(BbsMyAffiliationApplyActivity.this.mContext, applicantHeadphoto, StringUtils.nullToEmpty(userApplyAffiliationInfoEntity.getImgUrl()),
                        R.drawable.icon_bbs_affiliation_default);
                // Each text field goes through nullToEmpty, so a missing value in the entity shows
                // as an empty label instead of passing null to setText.
                affiliationName.setText(StringUtils.nullToEmpty(userApplyAffiliationInfoEntity.getAttachName()));
                applicantName.setText(StringUtils.nullToEmpty(userApplyAffiliationInfoEntity.getRealName()));
                applicantJob.setText(StringUtils.nullToEmpty(userApplyAffiliationInfoEntity.getPosition()));
                applicantPhone.setText(StringUtils.nullToEmpty(userApplyAffiliationInfoEntity.getPhone()));

                userApplyAffiliationInfoEntity.getAuditStatus();

            }

            @Override
            public void error(int code, String msg) {
                // Passes the server code and message unchanged to the empty view, which decides
                // what error state to show.
                mypageloading.handleErrorCode(code, msg);
            }
        });
    }
}
