/*
 * Shows the user's affiliation record (organisation name, applicant photo, name, job and phone)
 * loaded by getMySelfAttachInfo. The empty view covers the page while loading and on error, and
 * its reload button repeats the same request. The title bar action "退出归属" asks for confirmation,
 * then calls quitAttachInfo and closes the screen once a non-null response arrives.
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
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 我的归属
 */
@Route(path = "/bbs/myAffiliation")
public class BbsMyAffiliationActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R2.id.my_page_loading)
    BbsShipEmptyView myPageLoading;
    @BindView(R2.id.my_applicant_head_photo)
    ImageView myApplicantHeadPhoto;
    @BindView(R2.id.my_affiliation_name)
    TextView myAffiliationName;
    @BindView(R2.id.my_applicant_name)
    TextView myApplicantName;
    @BindView(R2.id.my_applicant_job)
    TextView myApplicantJob;
    @BindView(R2.id.my_applicant_phone)
    TextView myApplicantPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_my_affiliation;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的归属");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionGrayTv("退出归属");

        // Reload runs the full load again, which shows the loading state first.
        myPageLoading.setOnReloadListener(() -> loadAffiliationInfo());
    }

    @Override
    protected void initData() {
        // The first request starts here, after initView has attached the reload listener, so a
        // failure can be retried from the empty view.
        loadAffiliationInfo();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(mContext).showScrollDialog("", "确定要退出该归属，退出后您可以选择重新加入别的归属", "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                        //取消
                    }

                    @Override
                    public void rightClick() {
                        RequestManager.quitAttachInfo(new SimpleHttpCallback<BaseEntity>(mContext) {
                            @Override
                            public void success(BaseEntity baseEntity) {
                                super.success(baseEntity);
                                // A null response body leaves the screen open, as if nothing had
                                // been quit.
                                if (baseEntity == null) {
                                    return;
                                }
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 获取我的归属信息
     */
    private void loadAffiliationInfo() {
        // The empty view shows its loading state until the response arrives and then either hides
        // or switches to an error.
        myPageLoading.showLoading();

        RequestManager.getMySelfAttachInfo(new SimpleHttpCallback<UserApplyAffiliationInfoEntity>(mContext) {
            @Override
            public void success(UserApplyAffiliationInfoEntity info) {
                super.success(info);
                // The empty view is hidden only on success, so the fields below never show stale
                // or partial data after an error.
                myPageLoading.setVisibility(View.GONE);

                // The photo falls back to the default affiliation icon, and every null field is
                // turned into an empty string before display.
                ImageLoader.loadImage2(mContext, myApplicantHeadPhoto, StringUtils.nullToEmpty(info.getImgUrl()), R.drawable.icon_bbs_affiliation_default);
                myAffiliationName.setText(StringUtils.nullToEmpty(info.getAttachName()));
                myApplicantName.setText(StringUtils.nullToEmpty(info.getRealName()));
                myApplicantJob.setText(StringUtils.nullToEmpty(info.getPosition()));
                myApplicantPhone.setText(StringUtils.nullToEmpty(info.getPhone()));
            }

            @Override
            public void error(int errorCode, String msg) {
                // The server's code and message go to the empty view, and a retry happens only
                // when the user presses reload.
                myPageLoading.handleErrorCode(errorCode, msg);
            }
        });
    }

}
