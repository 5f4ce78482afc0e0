/*
 * Collects a phone number and an SMS code. The mode comes from the launching intent and defaults
 * to reset. sendSmsCode checks the number's format, requests a code and stores the captcha id the
 * server returns. validateInput then checks the phone, the code and that captcha id in a fixed
 * order, and it stops at the first failure with a toast. Other buttons open the login or
 * password-reset page.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.SMSCodeEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.TimeButton;

/**
 * 描述：确认手机号码
 */

public class ConfirmPhoneNoActivity extends BaseActivity {
  /**
   * The values passed under MODE_EXTRA_KEY in the launching intent.
   */
  public static final int MODE_RESET = 0;
  public static final int MODE_REGISTER = 1;
  public static final String MODE_EXTRA_KEY = "mode";
  @BindView(com.galtedex.commonlib.R.id.mytitlebar)
  TitleBar mytitlebar;
  @BindView(R.id.bt_reset_forget_pwd)
  TextView bvResetForgetPwd;
  @BindView(R.id.bt_reset_register)
  TextView bvResetRegister;
  @BindView(R.id.et_reset_phone_no)
  EditText etResetPhoneNo;
  @BindView(R.id.et_reset_msg_code)
  EditText etResetMsgCode;
  @BindView(R.id.timeBtn_reset_msg_code_get)
  TimeButton timeBtnResetMsgCodeGet;
  @BindView(R.id.btn_reset_next)
  Button btnResetNext;

  private int mode = MODE_RESET;
  /**
   * Set only by a successful SMS request; validateInput rejects input until it is non-empty.
   */
  private String captchaId;
  private String phone;
  private String msgCode;

  @Override
  protected void initData() {
    // An intent without the extra gives MODE_RESET.
    mode = getIntent().getIntExtra(MODE_EXTRA_KEY, MODE_RESET);
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    mytitlebar.setTitle(R.string.registered_anaccount);
    mytitlebar.setFinishActivity(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_reset_confirm_phone;
  }

  @OnClick({R.id.bt_reset_register, R.id.btn_reset_next, R.id.timeBtn_reset_msg_code_get, R.id.bt_reset_forget_pwd})
  public void onViewClicked(View view) {
    // One handler serves four views and dispatches on the clicked view's id.
    int resId = view.getId();
    if (resId == R.id.bt_reset_register) {
      PageManager.openLogin(mContext);
    } else if (resId == R.id.btn_reset_next) {
      // 收起软键盘
      KeyboardUtils.hideKeyboard(mContext);
      validateInput();
    } else if (resId == R.id.timeBtn_reset_msg_code_get) {
      //判断手机号是否正确
      sendSmsCode();
    } else if (resId == R.id.bt_reset_forget_pwd) {
      PageManager.openResetPwd(mContext);
    }
  }

  /**
   * 验证输入内容
   */
  private void validateInput() {
    // 判断手机号码正确性
    phone = etResetPhoneNo.getText().toString();
    // The order is: empty phone, phone format, code length, captcha id. Only the first failure is
    // reported.
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showToast(mContext, "请输入手机号码");
      return;
    }
    if (!StringUtils.isPhoneNumber(phone)) {
      ToastUtils.showToast(mContext, "手机号输入有误，请重新输入");
      return;
    }
    // The code must have at least six characters. For example, "12345" is rejected and "1234567"
    // passes this check.
    msgCode = etResetMsgCode.getText().toString();
    // 判断验证码正确性
    if (TextUtils.isEmpty(msgCode) || msgCode.length() < 6) {
      ToastUtils.showToast(mContext, "请输入正确的验证码");
      return;
    }
    // Even a well-formed code is refused until sendSmsCode has stored a captcha id.
    if (TextUtils.isEmpty(captchaId)) {
      ToastUtils.showToast(mContext, "请先获取验证码");
      return;
    }
  }

  /**
   * 获取图片验证码
   */
  private void loadImageCode() {
    RequestManager.requestImageCode("wahaha", new SimpleHttpCallback<BaseEntity>(mContext) {
      @Override
      public void success(BaseEntity baseEntity) {
        if (baseEntity != null && baseEntity.getImgByteArray() != null) {
          baseEntity.getImgByteArray();
        }
      }
    });
  }

  /**
   * 发送短信验证码
   */
  private void sendSmsCode() {
    String phoneNumber = etResetPhoneNo.getText().toString();
    // The format check runs before any request, so a bad number shows a long toast and sends
    // nothing.
    if (StringUtils.isPhoneNumber(phoneNumber)) {
      showProgressDialog();
      RequestManager.requestSMSCode(phoneNumber, new SimpleHttpCallback<SMSCodeEntity>(mContext) {
        @Override
        public void success(SMSCodeEntity smsCodeEntity) {
          // 关闭加载框
          dismissProgressDialog();
          ToastUtils.showToast(mContext, "验证码发送成功");
          // This id is what validateInput's last check depends on.
          captchaId = smsCodeEntity.getSsmCaptchaId();
        }
      });
    } else {
      Toast.makeText(this, "手机号格式不对", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
