/*
 * Lets a signed-in user set a new login password. initData attaches a filter to both password
 * fields, and initView fills the title bar and the header from UserManager. The title bar's action
 * text triggers submitPassword, which validates the two fields in a fixed order. On a match it
 * encrypts a freshly generated AES key with RSA and sends it along with the password. A successful
 * response logs the user out, closes this screen and the settings screen, and opens the login
 * page.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.setting.SettingActivity;

public class SetPasswordActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_set_nickname)
    TextView tvSetNickname;
    @BindView(R.id.tv_set_pnumber)
    TextView tvSetPnumber;
    @BindView(R.id.et_set_enter_password)
    EditText etSetEnterPassword;
    @BindView(R.id.et_set_confirm_password)
    EditText etSetCnfirmPassword;

    boolean hasEnterPassword = false;
    boolean hasConfirmPassword = false;
    private String encryptedKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initData() {
        // Runs StringUtils.filterAlphanumeric after every edit and writes the result back only
        // when the filter changed the text, so only filtered text can stay in the field.
        etSetEnterPassword.addTextChangedListener(new TextWatcher() {
            private String filteredText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = etSetEnterPassword.getText().toString();
                filteredText = StringUtils.filterAlphanumeric(currentText);

                // The setText call below fires this watcher again. On that second pass the text
                // already equals its filtered form, so this check ends the loop after one extra
                // call.
                if (!currentText.equals(filteredText)) {
                    etSetEnterPassword.setText(filteredText);
                    // setText puts the cursor back at the start, so the selection is moved to the
                    // end of the filtered text to let typing continue where it was.
                    etSetEnterPassword.setSelection(filteredText.length());
                }
            }
        });

        // Same filter for the confirmation field; each watcher only ever reads and writes its own
        // EditText.
        etSetCnfirmPassword.addTextChangedListener(new TextWatcher() {
            private String filteredText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = etSetCnfirmPassword.getText().toString();
                filteredText = StringUtils.filterAlphanumeric(currentText);

                if (!currentText.equals(filteredText)) {
                    etSetCnfirmPassword.setText(filteredText);
                    etSetCnfirmPassword.setSelection(filteredText.length());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("设置登录密码");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPassword();
            }
        });

        // Read-only header: the nickname as stored, and the phone number passed through
        // StringUtils.maskPhoneNumber before display.
        tvSetNickname.setText(UserManager.getInstance().getNickName());

        String phoneNumber = UserManager.getInstance().getPhone();
        String masked = StringUtils.maskPhoneNumber(phoneNumber);
        tvSetPnumber.setText(masked);


    }

    /**
     * Checks run in order and stop at the first failure: empty password, empty confirmation,
     * either shorter than 6 characters, then equality. For example, "abc12" and "abc12" fail on
     * length with the format message. "abc123" and "abc124" pass the length checks but reach the
     * mismatch toast.
     */
    private void submitPassword() {
        String passWord = etSetEnterPassword.getText().toString();
        String cnfirmPassword = etSetCnfirmPassword.getText().toString();
        if (TextUtils.isEmpty(passWord)) {
            ToastUtils.showToast(mContext, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(cnfirmPassword)) {
            ToastUtils.showToast(mContext, "请再次输入新密码");
            return;
        }
        if (passWord.length() < 6) {
            ToastUtils.showToast(mContext, "密码格式错误");
            return;
        }
        if (cnfirmPassword.length() < 6) {
            ToastUtils.showToast(mContext, "密码格式错误");
            return;
        }
        if (passWord.equals(cnfirmPassword)) {
            // What goes to the server as encryptedKey is an RSA encryption of a freshly
            // generated AES key. The typed password is sent separately as passWord.
            String aesKey = AESUtils.generateKey();
            try {
                // If encryption throws, only the stack trace is printed, and the request below
                // still goes out with whatever encryptedKey held before.
                encryptedKey = RSAUtils.encrypt(aesKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // SimpleHttpCallback is built with mContext and only success is overridden here, so
            // other outcomes are left to that base class.
            RequestManager.setPassword(passWord, encryptedKey, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity entity) {
                    ToastUtils.showToast(SetPasswordActivity.this.mContext, "设置成功");
                    // Logging out comes before the screens close and the login page opens, so the
                    // login page starts with no signed-in user.
                    UserManager.getInstance().logout();
                    ActivityManager.getInstance().getActivity(SettingActivity.class).finish();
                    SetPasswordActivity.this.finish();
                    PageManager.openLogin(SetPasswordActivity.this.mContext);

                }
            });
        } else {
            ToastUtils.showToast(mContext, "两次密码不一致，请重新输入");
        }
    }

}
