/*
 * Screen for inviting an offline partner by name, mobile number, company name and a message.
 * initData fills the message with the current user's company and user name. The title bar's "send"
 * action runs addOfflinePartner, which checks the fields in a fixed order and stops at the first
 * failure with a toast. Only when every check passes does it send the request; success shows a
 * custom toast and closes the screen. The contacts row opens the phone's contact picker with
 * request code 0, and onActivityResult uses that code to fill the name and number fields from the
 * chosen contact.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.ContactInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.ToastCommom;
import com.galtedex.ship_owner.utils.PhoneContactsUtils;

/**
 * 邀请线下伙伴
 */

public class InvitingOfflinePartnerActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.name)
    LinearLayout name;
    @BindView(R.id.inviting_offline_name)
    EditText invitingOfflineName;
    @BindView(R.id.inviting_offline_right_arrow)
    ImageView invitingOfflineRightArrow;
    @BindView(R.id.inviting_offline_mail_list)
    RelativeLayout invitingOfflineMailList;
    @BindView(R.id.inviting_offline_num)
    EditText invitingOfflineNum;
    @BindView(R.id.inviting_offline_msg)
    EditText invitingOfflineMsg;
    @BindView(R.id.inviting_offline_company_name)
    EditText invitingOfflineCompanyName;
    private ToastCommom toastCommom;


    @Override
    protected void initData() {
        // Only a default text: the user can edit it, and addOfflinePartner sends the message
        // without checking it, even when empty.
        invitingOfflineMsg.setText("我是" + UserManager.getInstance().getCompanyName() + "的" + UserManager.getInstance().getUserName() + "，为方便业务往来，希望与贵公司建立稳定的合作关系。");
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inviting_offline_partner;
    }

    private void setTitle() {
        mytitlebar.setTitle("邀请线下伙伴");
        mytitlebar.setFinishActivity(this);
        //右侧发送按钮
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("发送");
        // The send action is the only path to the invite request.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOfflinePartner();
            }
        });
    }

    /**
     * 邀请线下伙伴
     */
    private void addOfflinePartner() {
        final String inviteName = invitingOfflineName.getText().toString();
        String inviteNum = invitingOfflineNum.getText().toString();
        String inviteMsg = invitingOfflineMsg.getText().toString();
        String companyName = invitingOfflineCompanyName.getText().toString();
        // Checks run in this order: name, phone, company. For example, an empty name and a bad
        // number show only the name message.
        if (TextUtils.isEmpty(inviteName)) {
            ToastUtils.showToast(mContext, "姓名不能为空");
            return;
        }
        // A name needs at least two characters, so a single character such as "张" is rejected.
        if (inviteName.length()<2){
            ToastUtils.showToast(mContext, "请输入正确的姓名");
            return;
        }

        if (TextUtils.isEmpty(inviteNum)) {
            ToastUtils.showToast(mContext, "手机号不能为空");
            return;
        }
        // The number must also pass StringUtils.isPhoneNumber after the empty check; a number that
        // fails gets the format message.
        if (!StringUtils.isPhoneNumber(inviteNum)) {
            ToastUtils.showToast(mContext, "手机号格式不对，请重新输入");
            return;
        }

        if (TextUtils.isEmpty(companyName)){
            ToastUtils.showToast(mContext, "公司名称不能为空");
            return;
        }
        // Company names follow the same two-character minimum as names.
        if (companyName.length() < 2) {
            ToastUtils.showToast(mContext, "请输入正确的公司名称");
            return;
        }

        // Reached only when every check above has passed.
        RequestManager.addOfflinePartner(inviteName, inviteNum, 0, inviteMsg, companyName, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                toastCommom = ToastCommom.createToastConfig();
                toastCommom.ToastShow(mContext, (ViewGroup) findViewById(R.id.toast_layout_root), null);
                finish();
            }


            @Override
            public void onError(int code, String error) {
                ToastUtils.showToast(mContext, error);

            }
        });

    }


    @OnClick(R.id.inviting_offline_mail_list)
    public void onViewClicked() {
        // Request code 0 must match the check in onActivityResult, or the picked contact is
        // ignored.
        PhoneContactsUtils.openContactsPage((Activity) mContext, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the permission result to PhoneContactsUtils before the base class handles it.
        PhoneContactsUtils.onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a completed pick with code 0; a cancelled pick leaves the fields unchanged.
        if (resultCode == RESULT_OK && requestCode == 0) {
            Uri uri = data.getData();
            ContactInfoEntity contactInfoEntity = PhoneContactsUtils.getPhoneContacts(mContext, uri);
            //得到手机号码
            if (!StringUtils.isPhoneNumber(PhoneContactsUtils.filterTelNumber(contactInfoEntity.getPhone()))) {
                ToastUtils.showToast(mContext, "不能选择座机号");
            } else {
                invitingOfflineName.setText(contactInfoEntity.getName());
                invitingOfflineNum.setText(PhoneContactsUtils.filterTelNumber(contactInfoEntity.getPhone()));
            }
        }
    }

}
