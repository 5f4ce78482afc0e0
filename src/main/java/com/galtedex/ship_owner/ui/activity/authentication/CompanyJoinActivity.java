/*
 * Lets a user ask to join a company by picking one and entering their real name. The company id
 * comes either from the launching intent or, when absent, from a search screen whose result
 * arrives in onActivityResult. Either path calls loadCompanyInfo, which fills the company text
 * fields and caches joinCompanyInfo. Submitting checks companyId and the name, sends
 * joinCompanyFlow, and on success shows a dialog that opens the home page and closes the join
 * guide and this screen. companyId and joinCompanyInfo are the state shared between these steps.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.JoinCompanyInfoEntity;
import com.galtedex.ship_owner.entity.user.JoinCompanyRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;

public class CompanyJoinActivity extends BaseActivity {
    /**
     * Key a caller uses to pass a preselected company id; the search result is read with the same
     * literal key.
     */
    public static final String EXTRA_COMPANY_ID = "companyId";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.btn_submit_invite_code)
    Button btJoinDetermine;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_identity)
    TextView tvCompanyIdentity;
    @BindView(R.id.tv_company_administrators_information)
    TextView tvCompanyAdministratorsInformation;
    @BindView(R.id.et_users_name)
    EditText etUsersName;


    /**
     * Matches the company search result in onActivityResult to the request made when the company
     * name is tapped.
     */
    private final int requestCode = 0x0001;
    //企业id
    private String companyId;
    //用户个人姓名
    private String userName;
    /**
     * Stays null until a company lookup succeeds; the pending dialog then falls back to generic
     * wording without a phone.
     */
    private JoinCompanyInfoEntity joinCompanyInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_join;
    }

    @Override
    protected void initData() {
        // Removes leading and trailing spaces as they are typed.
        etUsersName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                if(editable.startsWith(" ")||editable.endsWith(" ")){
                    String str = editable.trim();
                    // setText fires this watcher again, but the trimmed text has no edge space, so
                    // the nested call stops at once. A name of only spaces becomes empty.
                    etUsersName.setText(str);
                    // Clamps the cursor to the new length: typing a space after "Li" gives start 2
                    // and "Li" length 2, so the cursor stays at 2.
                    etUsersName.setSelection(Math.min(start, str.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);

        //companyId为空时点击企业名称跳转选择企业界面
        if (TextUtils.isEmpty(companyId)) {
            //点击企业名称选择所有企业
            tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageManager.openCompanyNameSearch(CompanyJoinActivity.this.mContext, requestCode);
                }
            });
        } else {
            loadCompanyInfo(companyId);
        }

    }

    @Override
    protected void initView() {
        titleBar.setTitle("成为企业员工");
        titleBar.setFinishActivity(this);
        KeyboardUtils.hideKeyboard(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and this screen's request code must match, so other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            //读取选择的企业id
            companyId = (String) data.getSerializableExtra("companyId");
            // companyId is overwritten before this check, so a missing extra clears any earlier
            // choice and a later submit asks for a company again.
            if (companyId != null) {
                loadCompanyInfo(companyId);
            }
        }
    }

    @OnClick({R.id.btn_submit_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_invite_code:
                submitJoinRequest();
                break;
        }
    }

    /**
     * The dialog has an empty title and no left button text; only the right button does anything.
     */
    private void showJoinPendingDialog() {
        DialogManager.create(mContext).showScrollDialog("",
                "您申请加入" +
                        (joinCompanyInfo != null ? joinCompanyInfo.getCompanyName() : "企业") +
                        "的申请已经发送至管理员" +
                        (joinCompanyInfo != null ? "(" + joinCompanyInfo.getAdminPhone() + ")" : "") +
                        "，等待管理员审核。", "", "进入船运帮", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        PageManager.openHome(mContext);
                        //关闭引导页面和当前页面
                        ActivityManager.getInstance().finishActivity(JoinOrCreateCompanyGuideActivity.class);
                        finish();
                    }

                    @Override
                    public void leftClick() {
                    }
                });
    }

    //申请加入企业
    private void submitJoinRequest() {
        // Checks run in order: company id, then an empty name, then a name shorter than 2; only
        // the lower bound is checked here, so "Li" passes and a one-character name is rejected.
        userName = etUsersName.getText().toString();
        //企业id为空
        if (TextUtils.isEmpty(companyId)) {
            ToastUtils.showToast(mContext, "请按照营业执照填写企业名称");
        } else if (TextUtils.isEmpty(userName)) { //用户名为空
            ToastUtils.showToast(mContext, "请输入本人真实姓名");
        } else if (userName.length() < 2) {         //姓名长度检测
            ToastUtils.showToast(mContext, "姓名长度在2到15个字");
        } else {                                //提交申请
            // The progress dialog is closed on both success and error, so every outcome of the
            // request clears it.
            showProgressDialog();
            RequestManager.joinCompanyFlow(companyId, userName, new SimpleHttpCallback<JoinCompanyRspEntity>(mContext) {
                @Override
                public void success(JoinCompanyRspEntity data) {
                    dismissProgressDialog();
                    showJoinPendingDialog();
                }

                @Override
                public void error(int errorCode, String error) {
                    // Calls super first so the base callback's error handling still runs before
                    // the dialog is closed.
                    super.error(errorCode, error);
                    dismissProgressDialog();
                }
            });
        }
    }

    //获取企业信息
    private void loadCompanyInfo(String companyId) {
        RequestManager.getJoinCompanyInfo(companyId, new SimpleHttpCallback<JoinCompanyInfoEntity>(mContext) {
            @Override
            public void success(JoinCompanyInfoEntity data) {
                // Null data leaves the fields and joinCompanyInfo from any earlier lookup in
                // place.
                if (data == null) {
                    return;
                }
                joinCompanyInfo = data;
                tvCompanyName.setText(data.getCompanyName());
                tvCompanyIdentity.setText(data.getCompanyType());
                // The admin's name and phone are shown on one line, separated by six spaces.
                tvCompanyAdministratorsInformation.setText(data.getAdminUserName() + "      " + data.getAdminPhone());
            }
        });
    }
}
