/*
 * Collects an affiliation application (name, job and the logged-in user's phone) and submits it
 * for the attach id passed in the intent. The agreement link opens the agreement page for a
 * result, and RESULT_OK ticks the consent checkbox. Submitting validates locally first. Only a
 * valid form shows a progress dialog and sends the request. Success closes the screen, while an
 * error leaves the form open for another try.
 */
package com.jalvirio.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.config.BbsHttpUrlConstants;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 申请归属页
 */
@Route(path = BbsApplyAffiliationActivity.ROUTE_PATH)
public class BbsApplyAffiliationActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/bbs/applyAffiliation";
    /**
     * Links the agreement page's result back to onActivityResult.
     */
    public static final int REQUEST_CODE_AGREEMENT = 1110;
    public static final String ATTACH_ID_EXTRA = "attachId";
    public static final String AFFILIATION_NAME_EXTRA = "affiliation_name";
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.applicant_name)
    EditText applicantName;
    @BindView(R.id.applicant_job)
    EditText applicantJob;
    @BindView(R.id.applicant_phone)
    TextView applicantPhone;
    @BindView(R.id.applicant_agreement_isCheck)
    CheckBox applicantAgreementIsCheck;
    @BindView(R.id.affiliation_agreement)
    TextView affiliationAgreement;
    @BindView(R.id.applicant_submit)
    TextView applicantSubmit;
    String applicantNameText;
    String applicantJobText;
    String applicantPhoneText;
    long attachId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_apply_affiliation;
    }

    @Override
    protected void initData() {
        affiliationAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result with REQUEST_CODE_AGREEMENT so that coming back with
                // RESULT_OK can tick the checkbox.
                BbsPageManager.openAffiliationAgreement(mContext, "船运帮归属协议", BbsHttpUrlConstants.ownerAgreementUrl, false, REQUEST_CODE_AGREEMENT);
            }
        });

        applicantSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "gssq_tijiao_click");
                submitApplication();
            }
        });

        // Only tracks the event; the checked state itself is read at submit time.
        applicantAgreementIsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    StatisticManager.getInstance().trackEvent(ROUTE_PATH, "gssq_yuedu_click");
                }
            }
        });
    }

    @Override
    protected void initView() {
        myTopbar.setTitle("申请归属");
        myTopbar.setFinishActivity(this);

        // 0 when the extra is absent, and sent as-is with the application.
        attachId = getIntent().getLongExtra(ATTACH_ID_EXTRA, 0);
        getIntent().getStringExtra(AFFILIATION_NAME_EXTRA);
        // The chained getters require the user entity and its ucUser to be non-null at this point.
        applicantPhone.setText(StringUtils.nullToEmpty(UserManager.getInstance().getUserEntity().getUcUser().getPhone()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the agreement page ticks the box; any other result leaves it as it
        // was.
        if (requestCode == REQUEST_CODE_AGREEMENT) {
            if (resultCode == Activity.RESULT_OK) {
                applicantAgreementIsCheck.setChecked(true);
            }
        }
    }

    private void submitApplication() {
        // Trimmed values are kept in fields; the phone is read back from the prefilled TextView.
        applicantNameText = applicantName.getText().toString().trim();
        applicantJobText = applicantJob.getText().toString().trim();
        applicantPhoneText = applicantPhone.getText().toString().trim();
        // Name and job must each have at least 2 characters after trimming, and the box must be
        // ticked: "  Li " trims to "Li" and passes, "A" fails; the phone is not checked.
        if (applicantNameText.length() >= 2 && applicantJobText.length() >= 2 && applicantAgreementIsCheck.isChecked()) {
            KeyboardUtils.hideKeyboard(mContext);
            showProgressDialog();
            RequestManager.submitAffiliationApply(attachId, applicantNameText, applicantJobText, applicantPhoneText, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void error(int errCode, String message) {
                    // The base handling runs first, then the dialog closes and the form stays for
                    // another submit.
                    super.error(errCode, message);
                    dismissProgressDialog();
                }

                @Override
                public void success(BaseEntity response) {
                    super.success(response);
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "申请提交成功");
                    // Closing the activity ends the flow; no result is set for the caller.
                    finish();
                }
            });
        } else {
            ToastUtils.showToast(mContext, "请按照提示填写完全部资料并同意归属协议后再进行提交");
        }
    }
}
