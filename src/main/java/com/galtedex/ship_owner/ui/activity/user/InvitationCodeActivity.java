/*
 * This screen lets the user enter an invitation code to join the company named in the intent. One
 * button asks the server to send a code and starts a countdown. The send time is saved in shared
 * preferences under this class's canonical name, so reopening the screen within a minute passes
 * the elapsed time back to the button. Submitting checks the code against the server together with
 * the sms id from the intent, and opens the home screen when the reply reports success.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class InvitationCodeActivity extends BaseActivity {
    /**
     * Intent extra keys; a missing sms id reads as 0 and a missing company name as null.
     */
    public final static String SMS_ID = "sms_id";
    public final static String COMPANY_NAME = "company_name";
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.bt_invitation)
    TimeButton btInvitation;
    @BindView(R.id.btn_submit_invite_code)
    Button btSendInviteCode;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;

    private long smsId;
    private String companyName;

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.registered_Invitationcode);
        titleBar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        smsId = getIntent().getLongExtra(SMS_ID, 0);
        companyName = getIntent().getStringExtra(COMPANY_NAME);

        tvCompanyTitle.setText("您申请加入" + companyName);
        btSendInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInviteCode();
            }
        });
        // Reads 0 when no code was ever sent, which makes the elapsed time far larger than a
        // minute, so no countdown is resumed.
        long lastTimeStemp = SPManager.getInstance().getLong(InvitationCodeActivity.class.getCanonicalName(), 0);
        long currentTimeStemp = System.currentTimeMillis();
        long elapsed = currentTimeStemp - lastTimeStemp;
        // Example: a code sent 20 000 ms ago gives elapsed 20 000, which is below 60 000, so the
        // button is started with 20 000.
        if (elapsed < 60 * 1000) {
            btInvitation.start(elapsed);
        }
    }

    private void submitInviteCode() {
        // Trimming makes input of only whitespace count as empty, so it is rejected without a
        // request.
        String code = etInvitationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(mContext, "请输入邀请码");
        } else {
            showProgressDialog();
            RequestManager.checkInviteCode(code, smsId, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dismissProgressDialog();
                    // Success depends only on the response message being exactly "SUCCESS"; any
                    // other message is reported as a wrong code.
                    if (baseEntity.getRsp_msg().equals("SUCCESS")) {
                        ToastUtils.showToast(mContext, "验证成功");
                        // The home screen is opened and then this screen finishes, so going back
                        // does not return to it.
                        PageManager.openHome(mContext);
                        finish();
                    } else {
                        ToastUtils.showToast(mContext, "邀请码错误");
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.bt_invitation)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The switch has a single case because this handler is bound only to the send-code
            // button.
            case R.id.bt_invitation:
                showProgressDialog();
                RequestManager.sendInviteCode(new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        // The timestamp is saved only after the server confirms the send, so a
                        // failed request neither starts nor persists a countdown.
                        SPManager.getInstance().saveLong(InvitationCodeActivity.class.getCanonicalName(), System.currentTimeMillis());
                        btInvitation.start();
                        ToastUtils.showToast(mContext, "验证码发送成功");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                    }
                });
                break;
        }
    }
}
