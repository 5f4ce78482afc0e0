/*
 * Screen for inviting a user by name and phone with one or more chosen roles. On start it fetches
 * the role list and shows it in a checkable list whose checked state lives on each role entity. On
 * submit it validates the inputs, has the adapter collect the codes of checked roles into the
 * shared roles field, and sends the invitation. It closes after a successful request. The adapter
 * exists only after the role request succeeds, so submit has to cope with it being null.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.RoleRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加账号
 */

public class AddAccountActivity extends BaseActivity {

    @BindView(R.id.et_add_account_name)
    EditText etAddAccountName;
    @BindView(R.id.et_add_account_phone)
    EditText etAddAccountPhone;
    @BindView(R.id.lv_add_account)
    ListView lvAddAccount;
    @BindView(R.id.tv_add_account)
    TextView tvAddAccount;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Null until the role request returns a non-null result; submit checks this before collecting
     * roles.
     */
    private PermissionsAdapter permissionsAdapter;
    /**
     * Replaced by the server's list on success; the adapter holds this same list, so toggles
     * change its entities.
     */
    private List<RoleRspEntity.RoleEntity> roleList = new ArrayList<>();
    /**
     * Written only as a side effect of getCheckedIds; stays null if that was never called, which
     * submit treats as no role chosen.
     */
    private List<String> roles;


    @Override
    protected void initView() {
        mytitlebar.setTitle("邀请");
        mytitlebar.setFinishActivity(this);
        tvAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAddAccount();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the role fetch; until it completes the list stays empty and the adapter stays
        // null.
        requestRoleList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_account;
    }

    /**
     * Keeps checked state on the role entities themselves rather than on the row views, so state
     * survives row recycling.
     */
    class PermissionsAdapter extends BaseListAdapter<RoleRspEntity.RoleEntity> {

        List<RoleRspEntity.RoleEntity> list;

        public PermissionsAdapter(Context context, List<RoleRspEntity.RoleEntity> list) {
            super(context, list);
            this.list = list;

        }

        /**
         * Flips the entity's flag and redraws every row; for example an unchecked role at position
         * 2 becomes checked and its row shows a ticked box on the next bind.
         */
        public void setCheckStatus(int posstion) {
            list.get(posstion).setChecked(!list.get(posstion).isChecked());
            notifyDataSetChanged();
        }

        /**
         * Rebuilds the outer roles field from scratch with the codes of checked entities in list
         * order and returns that same list; with three roles where the second and third are
         * checked, roles becomes their two codes.
         */
        public List<String> getCheckedIds() {
            roles = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    roles.add(list.get(i).getCode());
                }
            }
            return roles;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Standard recycling: a new row stores its holder as the view tag, and a reused row
            // retrieves it instead of binding again.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_managing_users, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            RoleRspEntity.RoleEntity entity = getItem(i);
            viewHolder.itemCompanyPosition.setText(entity.getName());
            viewHolder.itemCompanyIntroduction.setText(entity.getDiscription());
            // Both branches are required because a recycled row still shows the previous item's
            // checkbox state.
            if (entity.isChecked()) {
                viewHolder.applyInformationShipper.setChecked(true);
            } else {
                viewHolder.applyInformationShipper.setChecked(false);
            }

            // A final copy lets the anonymous touch listener refer to this row's holder.
            final ViewHolder viewHolder1 = viewHolder;
            // Touches anywhere on the row are passed to the checkbox's own touch handling, and its
            // return value decides whether the row consumes the event.
            viewHolder.llApplyInformationShipper.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return viewHolder1.applyInformationShipper.onTouchEvent(motionEvent);
                }
            });

            // The listener is replaced on every bind, so the captured position i always matches
            // the item currently shown in this row.
            viewHolder.applyInformationShipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheckStatus(i);
                }
            });

            return view;
        }

        /**
         * ButterKnife.bind fills these fields through the matching ViewHolder binding class.
         */
        class ViewHolder {
            @BindView(R.id.apply_information_shipper)
            CheckBox applyInformationShipper;
            @BindView(R.id.item_company_position)
            TextView itemCompanyPosition;
            @BindView(R.id.item_company_introduction)
            TextView itemCompanyIntroduction;
            @BindView(R.id.ll_apply_information_shipper)
            LinearLayout llApplyInformationShipper;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 网络请求角色列表
     */

    private void requestRoleList() {
        // The progress dialog is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showProgressDialog();
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {
            @Override
            public void onSuccess(RoleRspEntity result) {
                dismissProgressDialog();
                // A null result leaves the adapter null, so a later submit reports that no role
                // was chosen.
                if (result != null) {
                    roleList = result.getRoleList();
                    permissionsAdapter = new PermissionsAdapter(mContext, roleList);
                    lvAddAccount.setAdapter(permissionsAdapter);

                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On error only the dialog is closed; the list stays empty and no message is shown
                // here.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 提交添加账号按钮
     */
    private void submitAddAccount() {
        // Both inputs are trimmed, so input made only of spaces counts as empty.
        String name = etAddAccountName.getText().toString().trim();
        String phone = etAddAccountPhone.getText().toString().trim();

        // Checks run in order and the first failure shows its toast and stops; for example a name
        // of "A" passes the empty check but fails length 1 < 2.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(mContext, "姓名不能为空");
        } else if (name.length() < 2) {
            ToastUtils.showToast(mContext, "姓名请输入2到15位字符");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, "手机号不能为空");
        } else if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast(mContext, "手机号格式不对");
        } else {
            // The role list may not have loaded yet
            if (permissionsAdapter != null) {
                // Called for its side effect on the roles field; the returned list is the same
                // object and is ignored.
                permissionsAdapter.getCheckedIds();
            }
            // Covers both roles never computed (null) and no box checked (size 0).
            if (roles == null || roles.size() < 1) {
                ToastUtils.showToast(mContext, "至少选择一个权限");
            } else {
                showProgressDialog();
                // Sends phone, role codes and name; success shows a toast and closes the screen,
                // while an error only closes the dialog and keeps the form for another try.
                RequestManager.requestAddUserToCompanyUser(phone, roles, name, new HttpRequestCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "邀请成功");
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        dismissProgressDialog();
                    }
                });
            }
        }
    }
}
