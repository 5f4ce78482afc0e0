/*
 * Shows one company user's name, phone and permissions, and lets a different logged-in user change
 * that user's optional permissions. initState reads the user entity from the intent and the two
 * ids that every later branch compares; initData fills the header, starts loadRolePermissions and
 * sets titles and checkbox visibility. The load callback replaces both permission lists with the
 * server's lists and merges some optional entries into the basic list for display. For another
 * user of non-zero type it also adds a footer list of optional permissions with a select-all
 * checkbox. submitPermissions collects role codes from the basic checkbox and that footer adapter,
 * sends them, and closes the screen on success.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.CompanyUserListRspEntity;
import com.galtedex.commonbusiness.entity.user.UserPermissionRspEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.activity.user.adapter.ChoosePermissionAdapter;
import com.galtedex.commonbusiness.ui.activity.user.adapter.PermissionBasicAdapter;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ManagingUsersActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_permission_name)
    TextView tvPermissionName;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_permission_login_phone)
    TextView tvPermissionLoginPhone;
    @BindView(R.id.lv_basic_permission)
    NoScrollListView lvBasicPermission;
    @BindView(R.id.tv_managers_users_ok)
    TextView tvManagersUsersOk;
    @BindView(R.id.ll_ship_generation)
    LinearLayout llShipGeneration;
    @BindView(R.id.tv_managing_basic_title)
    TextView tvManagingBasicTitle;
    @BindView(R.id.apply_basic_information)
    CheckBox applayBasicInforMation;
    private PermissionBasicAdapter permissionBasicAdapter;
    private ChoosePermissionAdapter choosePermissionAdapter;
    /**
     * Callers must put a serializable CompanyUserListRspEntity.CompanyUserEntity under this key;
     * initState casts it without a check and reads its id straight away.
     */
    public static final String EXTRA_COMPANY_USER_INFO = "companyUserInfo";
    private CompanyUserListRspEntity.CompanyUserEntity companyUser;
    private long userId;
    private List<UserPermissionRspEntity.BasePromiseBean> basePromises = new ArrayList<>();//开头的权限
    private List<UserPermissionRspEntity.ConfigPromiseBean> configPromises = new ArrayList<>();//可选权限
    /**
     * This is a field. Each call to submitPermissions clears it and then fills it afresh.
     */
    private List<String> selectedRoleCodes = new ArrayList<>();//已选权限
    private long loginUserId;//登录人的id
    private boolean allPermissionsSelected = false;//判断全选按钮是否被选择

    @Override
    protected int getLayoutId() {
        return R.layout.activity_managing_users;
    }

    @Override
    protected void initData() {
        // Depends on companyUser and loginUserId, which initState sets.
        tvPermissionName.setText(companyUser.getUserName());
        tvPermissionLoginPhone.setText(companyUser.getPhone());
        loadRolePermissions();
        //如果登录用户是本人,只能查看权限,不能进行操作
        if(userId == loginUserId){
            tvManagingBasicTitle.setText("权限");
            tvManagersUsersOk.setVisibility(View.GONE);
            applayBasicInforMation.setVisibility(View.GONE);
        }else{
            if(companyUser.getType() != 0){
                tvManagingBasicTitle.setText("基本权限");
                tvManagersUsersOk.setVisibility(View.GONE);
                // The basic checkbox is shown only to admins viewing another user of non-zero
                // type; for non-admins this branch leaves its visibility unchanged.
                if (UserManager.getInstance().isAdmin()) {
                    applayBasicInforMation.setVisibility(View.VISIBLE);
                }
            }else{
                tvManagingBasicTitle.setText("权限");
                tvManagersUsersOk.setVisibility(View.GONE);
                applayBasicInforMation.setVisibility(View.GONE);
            }
        }

        // The listener is attached in every case, but the button can only be tapped after the load
        // callback has made it visible, and by then choosePermissionAdapter has been created.
        tvManagersUsersOk.setOnClickListener(v -> submitPermissions());
    }

    @Override
    protected void initState() {
        companyUser = (CompanyUserListRspEntity.CompanyUserEntity) getIntent().getSerializableExtra(EXTRA_COMPANY_USER_INFO);
        userId = companyUser.getId();//获取用户id
        loginUserId = UserManager.getInstance().getUserId();
    }

    @Override
    protected void initView() {
        setupTitleBar();
        // The adapter starts on the empty basePromises list; the load callback later hands it the
        // server list through setData.
        permissionBasicAdapter = new PermissionBasicAdapter(mContext, basePromises);
        lvBasicPermission.setAdapter(permissionBasicAdapter);
    }

    private void setupTitleBar() {
        mytitlebar.setTitle("查看用户权限");
        mytitlebar.setFinishActivity(this);
    }

    private void submitPermissions() {
        selectedRoleCodes.clear();
        // 将基本权限直接添加到已选权限中
        if (UserManager.getInstance().isAdmin() && applayBasicInforMation.isChecked()) {
            // The basic checkbox is tied to the first basic permission: its checked state is
            // loaded from that entry, and when it is checked, that entry's role code is sent.
            selectedRoleCodes.add(basePromises.get(0).getRoleCode());
        }

        // 将适配器中选择的权限添加到已选权限中
        if (choosePermissionAdapter.getCheckedRoleCodes() != null && !choosePermissionAdapter.getCheckedRoleCodes().isEmpty()) {
            for (String roleCode : choosePermissionAdapter.getCheckedRoleCodes()) {
                selectedRoleCodes.add(roleCode);
            }
        }
        // An empty list is blocked only when UserManager.getInstance().isAdmin() is true. Otherwise it is sent as
        // is.
        if (UserManager.getInstance().isAdmin() && selectedRoleCodes.size() < 1) {
            ToastUtils.showToast(mContext, "请选择权限");
            return;
        }
        showProgressDialog();
        // Sends the whole chosen set of role codes for userId. On success the screen closes; on
        // error the base callback's handling runs first and the screen stays open, so the user can
        // try again.
        RequestManager.requestResubmit(userId, selectedRoleCodes, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
            }
        });
    }

    private void loadRolePermissions() {
        showProgressDialog();
        // Both callbacks dismiss the progress dialog before anything else, so no path leaves it
        // showing.
        RequestManager.requestRoleList(String.valueOf(userId), companyUser.getRoleCode(), "", new SimpleHttpCallback<UserPermissionRspEntity>(mContext) {
            @Override
            public void success(UserPermissionRspEntity entity) {
                dismissProgressDialog();
                // A null response leaves both lists and the adapter as initView set them up.
                if (entity == null) {
                    return;
                }
                // 将获取到的权限数据存储到成员变量中
                basePromises = entity.getBasePromise();
                configPromises = entity.getConfigPromise();
                if (UserManager.getInstance().isAdmin()) {
                    applayBasicInforMation.setChecked(basePromises.get(0).isChecked());
                }

                //如果查询用户是自身的情况下,把这些权限追加到基本权限后面
                if(loginUserId == userId){
                    for (UserPermissionRspEntity.ConfigPromiseBean ent:configPromises){
                        UserPermissionRspEntity.BasePromiseBean basePromiseBean = new UserPermissionRspEntity.BasePromiseBean();
                        basePromiseBean.setName(ent.getName());
                        basePromiseBean.setDesc(ent.getDesc());
                        basePromises.add(basePromiseBean);
                    }
                }

                //查询的用户不是自己且用户类型为0时，把已选的配置权限追加到基本权限
                if (loginUserId != userId  && companyUser.getType() == 0) {
                    //首先遍历到配置菜单里去，取checked为true的权限。配置到基本权限去
                    for (UserPermissionRspEntity.ConfigPromiseBean entity1 : configPromises) {
                        if (entity1.isChecked()) {
                            UserPermissionRspEntity.BasePromiseBean entity2 = new UserPermissionRspEntity.BasePromiseBean();
                            entity2.setName(entity1.getName());
                            entity2.setDesc(entity1.getDesc());
                            basePromises.add(entity2);
                        }
                    }
                }
                permissionBasicAdapter.setData(basePromises);

                // 检查是否需要显示选择权限部分
                if (loginUserId != userId && companyUser.getType() != 0 && configPromises != null && !configPromises.isEmpty()) {
                    // 加载选择权限的适配器
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_permisson_footer, null);
                    NoScrollListView listView = view.findViewById(R.id.lv_modify_account);
                    CheckBox applyDetailsInformation = view.findViewById(R.id.apply_details_information);
                    // Only reached for another user of non-zero type with at least one optional
                    // permission. The optional list and its select-all box come from a separately
                    // inflated layout that is added as a footer under the basic list.
                    choosePermissionAdapter = new ChoosePermissionAdapter(mContext, configPromises);
                    listView.setAdapter(choosePermissionAdapter);
                    lvBasicPermission.addFooterView(view);
                    choosePermissionAdapter.setData(configPromises);
                    tvManagersUsersOk.setVisibility(View.VISIBLE);
                    //获取配置权限有多少已经选择的
                    if (choosePermissionAdapter.getCheckedRoleCodes().size() == configPromises.size()) {
                        allPermissionsSelected = true;
                        applyDetailsInformation.setChecked(true);
                    } else {
                        applyDetailsInformation.setChecked(false);
                        allPermissionsSelected = true;

                    }
                    // 选择权限 ItemClick 事件处理代码
                    choosePermissionAdapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Toggles the tapped item's own checked flag, then keeps the
                            // select-all box in step with the adapter's checked count.
                            UserPermissionRspEntity.ConfigPromiseBean item = (UserPermissionRspEntity.ConfigPromiseBean) choosePermissionAdapter.getItem(position);
                            boolean isChecked = item.isChecked();
                            if(isChecked){
                                item.setChecked(false);

                                if(choosePermissionAdapter.getCheckedRoleCodes().size() < configPromises.size()){
                                    // The flag is cleared before the box is unchecked. Unchecking
                                    // fires the select-all listener below, and because the flag is
                                    // already false, it skips uncheckAll, so the remaining items
                                    // keep their checks.
                                    allPermissionsSelected = false;
                                    applyDetailsInformation.setChecked(false);
                                }else if(choosePermissionAdapter.getCheckedRoleCodes().size() == 0){
                                    allPermissionsSelected = true;
                                }
                            }else{
                                item.setChecked(true);
                                // 说明已经全部选择，设置全选选中
                                if(choosePermissionAdapter.getCheckedRoleCodes() != null && !choosePermissionAdapter.getCheckedRoleCodes().isEmpty() && choosePermissionAdapter.getCheckedRoleCodes().size() == configPromises.size()){
                                    applyDetailsInformation.setChecked(true);
                                }
                            }
                            // Redraws the rows after an item's flag changed.
                            choosePermissionAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // 全选按钮 点击事件监听
                    applyDetailsInformation.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            // Runs both when the user checks the box by hand and when the item
                            // handler checks it, selecting every optional permission.
                            allPermissionsSelected = true;
                            choosePermissionAdapter.checkAll();
                        } else {
                            if (allPermissionsSelected) {
                                choosePermissionAdapter.uncheckAll();
                                allPermissionsSelected = false;
                            }
                        }
                    });
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
            }
        });
    }
}
