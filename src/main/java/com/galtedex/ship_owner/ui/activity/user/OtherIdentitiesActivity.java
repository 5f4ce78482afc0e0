/*
 * Screen where the user enters their own name and company and submits them; the title bar's back
 * action closes it. Both inputs are read and trimmed only when the submit button is clicked. They
 * are then checked for length and sent through RequestManager.otherauthentication. A successful
 * reply opens the home page and finishes this screen.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * 其他身份
 */
public class OtherIdentitiesActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_other_identities_name)
    EditText etOtherIdentitiesName;
    @BindView(R.id.et_other_identities_the_company)
    EditText etOtherIdentitiesTheCompany;
    @BindView(R.id.other_identities_edit_btn)
    TextView otherIdentitiesEditBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_identities;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("填写个人信息");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.other_identities_edit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_identities_edit_btn:
                String theCompany = etOtherIdentitiesTheCompany.getText().toString().trim();
                String name = etOtherIdentitiesName.getText().toString().trim();
                // Name is checked before company, so only the first failing field gets a toast.
                // For example, a trimmed name "A" is rejected whatever the company holds, while
                // "AB" passes on to the company check, which also needs at least two characters
                // after trimming.
                if (TextUtils.isEmpty(name) || name.length() < 2) {
                    ToastUtils.showToast(mContext, "请输入正确的本人姓名");
                } else if (TextUtils.isEmpty(theCompany) || theCompany.length() < 2) {
                    ToastUtils.showToast(mContext, "请输入公司名称");
                } else {
                    // The progress dialog is dismissed in both callbacks, so every outcome of the
                    // request closes it.
                    showProgressDialog();
                    RequestManager.otherauthentication(theCompany, name, new HttpRequestCallBack() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            dismissProgressDialog();
                            ToastUtils.showToast(mContext, "提交成功");
                            PageManager.openHome(mContext);
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // Failure only closes the dialog: the user stays on the form with the
                            // input intact and sees no message from this code.
                            dismissProgressDialog();
                        }
                    });
                }
                break;
        }
    }
}
