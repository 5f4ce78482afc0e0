/*
 * Lets the user invite a signing representative by entering a name and mobile number, optionally
 * filled from the phone's contacts, and choosing a task role from a dictionary dialog. Tapping the
 * right-hand icon of the name field opens the contacts page with request code 0, and
 * onActivityResult reacts only to that code. Pressing send checks all three inputs and shows or
 * hides one error label per input. It posts the invitation through RequestManager only when all
 * three labels are hidden. The chosen role lives in taskRoleId, which the role dialog sets and the
 * success dialog's reset clears.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.ContactInfoEntity;
import com.galtedex.ship_owner.entity.common.RoleRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.utils.PhoneContactsUtils;

import java.util.List;

public class InviteSignerActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_invite_signer)
    LinearLayout llInviteSigner;
    @BindView(R.id.et_invite_signer_name)
    EditText etInviteSignerName;
    @BindView(R.id.et_invite_signer_phone)
    EditText etInviteSignerPhone;
    @BindView(R.id.tv_invite_signer_identity)
    TextView tvInviteSignerIdentity;
    @BindView(R.id.tv_invite_signer_send_invitation)
    TextView tvInviteSignerSendInvitation;
    private List<RoleRspEntity.RoleEntity> roleList;
    /**
     * Role text shown when the role dialog is opened; it is passed to the dialog as the current
     * selection.
     */
    private String idEntity;
    private int roleId;
    private String name;
    private String phone;
    /**
     * Item value of the chosen role dictionary entry; null or empty means no role is chosen, which
     * blocks submission.
     */
    private String taskRoleId;
    @BindView(R.id.tv_invite_name_error)
    TextView tvInviteNameError;
    @BindView(R.id.tv_invite_phone_error)
    TextView tvInvitePhoneError;
    @BindView(R.id.tv_invite_identity_error)
    TextView tvInviteIdentityError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_signer;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("邀请签收代表");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        //为简单输入框设置触摸监听器
        etInviteSignerName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right drawable, since the array order
                // is left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                Drawable drawable = etInviteSignerName.getCompoundDrawables()[DRAWABLE_RIGHT];
                if (drawable == null)
                    return false;
                // Only finger-up triggers, so one tap opens the contacts page once rather than on
                // both down and up.
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // A touch counts as on the icon when x falls within the icon's width of the right
                // padding edge: with width 600, right padding 20 and a 48-pixel icon, any x above
                // 532 opens contacts.
                if (event.getX() > (etInviteSignerName.getWidth() -
                        etInviteSignerName.getPaddingRight() -
                        drawable.getIntrinsicWidth())) {
                    PhoneContactsUtils.openContactsPage((Activity) mContext, 0);
                }
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_invite_signer_identity, R.id.tv_invite_signer_send_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_signer_identity://选择身份
                idEntity = tvInviteSignerIdentity.getText().toString();
                // Opens the TaskRole dictionary picker, passing the role text currently shown as
                // the selection.
                DictManager.getInstance().showDictSelectDialog(mContext, DictCode.TaskRole, idEntity, true, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {

                    @Override
                    public void onItemChosen(int position, String key, DictListRspEntity.DictEntity value) {
                        // The key becomes the visible label; a null value shows the error label
                        // and keeps the earlier taskRoleId.
                        tvInviteSignerIdentity.setText(key);
                        if (value != null) {
                            taskRoleId = value.getItemValue();
                            tvInviteIdentityError.setVisibility(View.GONE);
                        } else {
                            tvInviteIdentityError.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_invite_signer_send_invitation://发送邀请
                // The watchers make the name and phone error labels update as the user edits after
                // a send attempt.
                addTextWatcher();
                submitAnInvitation();
                break;
        }
    }

    /**
     * 权限回调处理
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //通过RequestCode来判断，是哪一个操作，获取联系人
        PhoneContactsUtils.onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取联系人信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the code given to openContactsPage in the touch listener; other
        // results go only to the base class.
        if (resultCode == RESULT_OK && requestCode == 0) {
            Uri uri = data.getData();
            ContactInfoEntity contacts = PhoneContactsUtils.getPhoneContacts(mContext, uri);
            // The number is normalised by filterTelNumber before the mobile check, so a contact
            // whose number fails isPhoneNumber is rejected with a toast and both fields stay as
            // they were.
            String phoneNum = PhoneContactsUtils.filterTelNumber(contacts.getPhone());
            if (!StringUtils.isPhoneNumber(phoneNum)){
                ToastUtils.showToast(mContext,"不能选择座机号");
            }else {
                etInviteSignerName.setText(contacts.getName());
                etInviteSignerPhone.setText(PhoneContactsUtils.filterTelNumber(contacts.getPhone()));
            }
        }
    }

    /**
     * 获取角色列表
     */
    private void requestRoleList() {
        // On success the server's role list is stored in roleList; a null response or an error
        // leaves the previous list in place.
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {

            @Override
            public void onSuccess(RoleRspEntity roleRes) {
                if (roleRes != null) {
                    roleList = roleRes.getRoleList();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 输入框监听
     */
    private void addTextWatcher() {
        etInviteSignerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as in submitAnInvitation: after trimming, the name must be 2 to 15
                // characters, so "  A " trims to one character and shows the error.
                name = etInviteSignerName.getText().toString().trim();
                if (TextUtils.isEmpty(name) || name.length() < 2 || name.length() > 15) {
                    tvInviteNameError.setVisibility(View.VISIBLE);
                } else {
                    tvInviteNameError.setVisibility(View.GONE);
                }

            }
        });
        etInviteSignerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the whole field instead of using s, and shows the error for empty or
                // non-mobile input.
                phone = etInviteSignerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
                    tvInvitePhoneError.setVisibility(View.VISIBLE);
                } else {
                    tvInvitePhoneError.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 发送邀请
     */
    private void submitAnInvitation() {
        // Both fields are read fresh here, so text typed before any watcher was added is still
        // checked.
        name = etInviteSignerName.getText().toString().trim();
        phone = etInviteSignerPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || name.length() < 2 || name.length() > 15) {
            tvInviteNameError.setVisibility(View.VISIBLE);
        } else {
            tvInviteNameError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
            tvInvitePhoneError.setVisibility(View.VISIBLE);
        } else {
            tvInvitePhoneError.setVisibility(View.GONE);
        }
        // The role is valid only if the dialog stored a non-empty item value.
        if (TextUtils.isEmpty(taskRoleId)) {
            tvInviteIdentityError.setVisibility(View.VISIBLE);
        } else {
            tvInviteIdentityError.setVisibility(View.GONE);
        }
        // The label visibilities just set are the only validity flag; all three checks run first
        // so every problem shows at once, and any visible label stops the request.
        if ((tvInviteNameError.getVisibility() != View.VISIBLE)
                && (tvInvitePhoneError.getVisibility() != View.VISIBLE)
                && (tvInviteIdentityError.getVisibility() != View.VISIBLE)) {
            RequestManager.submitAnInvitation(name, phone, taskRoleId, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    // On success the user chooses between leaving the screen (leftClick) and
                    // resetting the form for another invitation (rightClick).
                    DialogManager.create(mContext).showScrollDialog("", "您已成功发送邀请函", "稍后邀请", "继续邀请", new DialogManager.OnClickListener() {
                        @Override
                        public void rightClick() {
                            etInviteSignerName.setText("");
                            etInviteSignerPhone.setText("");
                            tvInviteSignerIdentity.setText("");
                            // Clearing taskRoleId as well as the label means a new role must be
                            // picked before the next send passes validation.
                            taskRoleId = null;
                        }

                        @Override
                        public void leftClick() {
                            finish();
                        }
                    });

                }

                // Errors do nothing here, so the form stays filled as it was.
                @Override
                public void onError(int errCode, String errMsg) {

                }
            });
        }
    }
}
