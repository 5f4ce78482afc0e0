/*
 * Collects the user's real name and submits it through RequestManager.personAuthentication while a
 * progress dialog is shown. An empty entry or a one-character entry is rejected with a toast. On
 * success the user gets a toast, the home page opens and the activity finishes. A text watcher
 * strips leading and trailing spaces as the user types. The bound fill_in_btn click starts the
 * submission.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

public class FillInPersonalInformationActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_fill_in_name)
    EditText etFillInName;
    @BindView(R.id.fill_in_error)
    TextView fillInError;
    @BindView(R.id.fill_in_btn)
    TextView fillInBtn;
    @BindView(R.id.sv_fill_in)
    ScrollView svFillIn;
    @BindView(R.id.fill_in_linear)
    LinearLayout llFillIn;

    private String personName;

    @Override
    protected void initData() {
        etFillInName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                String s = charSequence.toString();
                // setText re-enters onTextChanged, but the trimmed text no longer starts or ends
                // with a space, so the re-entry changes nothing. The cursor goes to the change
                // start, clamped to the new length: typing a space at start 0 into "Li" gives "
                // Li", which trims to "Li" with the cursor at 0.
                if (s.startsWith(" ") || s.endsWith(" ")) {
                    s = s.trim();
                    etFillInName.setText(s);
                    etFillInName.setSelection(Math.min(start, s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initView() {
        setupTitleBar();
        KeyboardUtils.hideKeyboard(mContext);
    }
    @OnClick(R.id.fill_in_btn)
    public void onViewClicked() {
        submitPersonalInfo();
    }

    private void setupTitleBar() {
        mytitlebar.setTitle("填写个人信息");
        mytitlebar.setFinishActivity(this);
    }

    private void submitPersonalInfo(){
        /**
         * 真实姓名：必填，且长度不少于2个字
         */
        personName = etFillInName.getText().toString();
        // Length is counted in Java chars, so "A" is rejected and any two-character name passes to
        // the request.
        if(TextUtils.isEmpty(personName)){
            ToastUtils.showToast(mContext,"请输入本人真实姓名");
            return;
        }else if(personName.length() <2){
            ToastUtils.showToast(mContext,"姓名长度在2到15个字");
            return;
        }
        showProgressDialog();
        RequestManager.personAuthentication(personName, new SimpleHttpCallback<BaseEntity>(mContext) {
            // On error the base callback runs first and then the dialog is dismissed; success does
            // not call super and navigates away itself.
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity response) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext,"提交成功");
                PageManager.openHome(mContext);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_in_personal_information;
    }
}
