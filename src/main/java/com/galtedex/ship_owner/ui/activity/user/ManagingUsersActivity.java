/*
 * Shows one company user's name and phone and lets the current user change which roles that user
 * holds. initData reads the user from the intent and hides the confirm button when the user is the
 * current user or has type 0. It then fetches every role; on success, the roles the user already
 * holds are marked checked and the list is shown. Tapping a row's check box toggles its role, and
 * the confirm button collects the checked role codes and sends them with the user's id. The inner
 * adapter shares the roles, id, type and userId fields with the activity.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.RoleRspEntity;
import com.galtedex.ship_owner.entity.user.CompanyUserListRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ManagingUsersActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.managers_users_name)
    TextView managersUsersName;
    @BindView(R.id.managers_users_phone)
    TextView managersUsersPhone;
    @BindView(R.id.tv_managers_users_ok)
    TextView tvManagersUsersOk;
    @BindView(R.id.lv_managing)
    ListView lvManaging;
    /**
     * Starts empty so the adapter has a list before the request returns; it is replaced by the
     * server's list on success.
     */
    private List<RoleRspEntity.RoleEntity> roleList = new ArrayList<>();
    private PermissionsAdapter permissionsAdapter;
    /**
     * Filled only by PermissionsAdapter.getCheckedIds, which onViewClicked must call before
     * reading this field.
     */
    private List<String> roles;
    /**
     * The managed user's id, compared with userId (the logged-in user) to decide whether editing
     * is allowed.
     */
    private long id;
    private int type;
    private long userId;
    private CompanyUserListRspEntity.CompanyUserEntity companyUserEntity;
    /**
     * Intent extra key; initData reads the name, phone, id and type directly from the
     * CompanyUserEntity stored under it.
     */
    public static final String COMPANY_USER_INFO = "COMPANY_USER_INFO";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_managing_users;
    }


    @Override
    protected void initView() {
        setTitle();
        // The adapter wraps the still-empty roleList; the real data arrives later through setData.
        permissionsAdapter = new PermissionsAdapter(mContext, roleList);
        lvManaging.setAdapter(permissionsAdapter);
    }

    private void setTitle() {
        mytitlebar.setTitle("管理用户");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        companyUserEntity = (CompanyUserListRspEntity.CompanyUserEntity) getIntent().getSerializableExtra(COMPANY_USER_INFO);
        managersUsersName.setText(companyUserEntity.getUserName());
        managersUsersPhone.setText(companyUserEntity.getPhone());

        id = companyUserEntity.getId();
        type = companyUserEntity.getType();
        userId = UserManager.getInstance().getUserId();
        // Editing is blocked for the current user's own entry and for users of type 0: the confirm
        // button is hidden here, and getView disables each check box.
        if (id == userId || type == 0) {
            tvManagersUsersOk.setVisibility(View.GONE);
        }
        requestRoleList();
    }

    private void requestRoleList() {
        // The progress dialog is dismissed in both callbacks, so it does not stay on screen after
        // the request ends.
        showProgressDialog();
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {
            @Override
            public void onSuccess(RoleRspEntity roleRspEntity) {
                dismissProgressDialog();
                if (roleRspEntity != null) {
                    // Replaces the list reference, and processPermission marks the held roles on
                    // this new list before the adapter receives it, so the rows are drawn already
                    // checked.
                    ManagingUsersActivity.this.roleList = roleRspEntity.getRoleList();
                    processPermission();
                    permissionsAdapter.setData(roleList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Marks as checked each role whose code appears in the user's role codes. For example, with
     * held codes A and C and roles A, B and C, roles A and C become checked and B stays as it was.
     * The inner loop for each code stops at its first matching role, and nothing happens when the
     * role code string is empty.
     */
    private void processPermission() {
        if (!TextUtils.isEmpty(companyUserEntity.getRoleCode())) {
            List<String> checkedRole = companyUserEntity.getRoleCodeArray();
            for (String roleCode : checkedRole) {
                for (RoleRspEntity.RoleEntity role : roleList) {
                    if (roleCode.equals(role.getCode())) {
                        role.setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_managers_users_ok)
    public void onViewClicked() {
        //遍历适配器的roleList，获取ischecked为true的r.getCode()保存在roles集合中
        permissionsAdapter.getCheckedIds();
        // getCheckedIds is called only to rebuild roles; an empty selection stops here with a
        // prompt and sends nothing.
        if (roles == null || roles.size() < 1) {
            ToastUtils.showToast(mContext, "请选择权限");
            return;
        }
        submitJoinApply();
    }

    private void submitJoinApply() {
        // Sends the managed user's id with the selected role codes. On success a toast is shown
        // and the screen closes; on error the server's message is shown and the screen stays open.
        RequestManager.requestResubmit(id, roles, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }


    //自定义的adapter
    class PermissionsAdapter extends BaseListAdapter<RoleRspEntity.RoleEntity> {

        public PermissionsAdapter(Context context, List<RoleRspEntity.RoleEntity> objs) {
            super(context, objs);
        }

        //设置是否选中
        public void setCheckStatus(int posstion) {
            // Flips the stored checked flag for the row and redraws the list, so the model, not
            // the check box, holds the checked state.
            mList.get(posstion).setChecked(!mList.get(posstion).isChecked());
            notifyDataSetChanged();
        }

        //获取选中的权限code
        public List<String> getCheckedIds() {
            //每次新建集合，避免重复添加
            roles = new ArrayList<>();
            // Keeps list order, so codes are sent in the same order the server listed the roles.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isChecked()) {
                    //roles作为List<String>集合，需要传递过去
                    roles.add(mList.get(i).getCode());
                }
            }
            return roles;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are reused: a new row is inflated and given a holder only when there is none to
            // recycle; otherwise the holder saved in the tag is taken back.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_managing_users, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Same rule as the hidden confirm button: the check box is disabled and unchecked on
            // rows the current user may not edit.
            if (id == userId || type == 0) {
                holder.applyInformationShipper.setEnabled(false);
                holder.applyInformationShipper.setChecked(false);
            }
            RoleRspEntity.RoleEntity bean = getItem(i);
            holder.itemCompanyPosition.setText(bean.getName());
            holder.itemCompanyIntroduction.setText(bean.getDiscription());
            // Set on every call because a recycled row may still show the previous role's state.
            if (bean.isChecked()) {
                holder.applyInformationShipper.setChecked(true);
            } else {
                holder.applyInformationShipper.setChecked(false);
            }
            final ViewHolder finalHolder = holder;
            // Touch events anywhere on the row are handed to the check box's own touch handling,
            // and its result decides whether the row consumes them.
            holder.llApplyInformationShipper.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return finalHolder.applyInformationShipper.onTouchEvent(event);
                }
            });
            // A new listener is set on each getView call, so a recycled row always toggles the
            // model at its current position i.
            holder.applyInformationShipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckStatus(i);
                }
            });
            return view;
        }

        /**
         * Holds a row's views so the lookups run only when the row is first inflated.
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
}
