/*
 * Invites a new user into the company with a name, a phone number and a set of role codes.
 * initData picks the role source: ship agents get one role code from the company-roles request and
 * the ship-generation section is hidden, while everyone else gets the role list, which fills the
 * basic-permission list and, when configurable permissions come back, a footer list with its own
 * select-all checkbox. submitAddAccount checks the fields, merges the basic role, the checked
 * footer roles and any stored company role into selectedRoleCodes, and sends the add request.
 * Success closes the screen.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.ShipAgentUserEntity;
import com.galtedex.commonbusiness.entity.user.UserPermissionRspEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.activity.user.adapter.ChoosePermissionAdapter;
import com.galtedex.commonbusiness.ui.activity.user.adapter.PermissionBasicAdapter;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：添加用户
 */
public class AddAccountActivity extends BaseActivity {
    /**
     * The views below are assigned by AddAccountActivity_ViewBinding from the ids in their
     * annotations. They must stay non-private, and each id must exist in the layout with a
     * matching view type.
     */
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_add_account_name)
    EditText etAddAccountName;
    @BindView(R.id.et_add_account_phone)
    EditText etAddAccountPhone;
    @BindView(R.id.lv_account)
    NoScrollListView lvAddAccount;
    @BindView(R.id.tv_add_account)
    TextView tvAddAccount;
    @BindView(R.id.view_ship_generation)
    View viewShipGeneration;
    @BindView(R.id.ll_ship_generation)
    LinearLayout llShipGeneration;
    @BindView(R.id.apply_basic_information)
    CheckBox applyBasicInforMation;
    /**
     * Shows basePromiseList in lvAddAccount. It is created in initData with the empty list and
     * refilled through setData when the role list arrives.
     */
    private PermissionBasicAdapter permissionBasicAdapter;
    /**
     * This field is replaced by the response list in loadRoleList, so it may become null.
     * submitAddAccount checks for null before it reads the first entry, whose role code is sent
     * when the basic-information box is checked.
     */
    private List<UserPermissionRspEntity.BasePromiseBean> basePromiseList = new ArrayList<>();
    /**
     * Holds the configurable permissions from the role-list response. The footer's item and
     * select-all logic compares the checked count against this list's size.
     */
    private List<UserPermissionRspEntity.ConfigPromiseBean> configPromiseList = new ArrayList<>();
    /**
     * This stays null until a role list with configurable permissions arrives, and it is never
     * created for ship agents. submitAddAccount skips it while it is null.
     */
    private ChoosePermissionAdapter choosePermissionAdapter;
    /**
     * Role codes sent with the add request. They are filled at submit, and for ship agents also
     * once from loadCompanyRoles. When the add request fails, only the codes added at submit are
     * removed.
     */
    private List<String> selectedRoleCodes = new ArrayList<>(); // 选中的角色
    /**
     * Separates a direct untick of the select-all box from an untick made by an item click. Only
     * the first one clears every footer item.
     */
    private boolean permissionsAllSelected = false; // 权限列表是否全选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    protected void initData() {
        // The adapter is attached before any request, so the list already exists when loadRoleList
        // later swaps in data and adds a footer.
        permissionBasicAdapter = new PermissionBasicAdapter(mContext, basePromiseList);
        lvAddAccount.setAdapter(permissionBasicAdapter);
        // Ship agents get their role from the company-roles request instead of a picker, so no
        // footer list is built for them.
        if (UserManager.getInstance().isShipAgent()) {
            llShipGeneration.setVisibility(View.GONE);
            viewShipGeneration.setVisibility(View.GONE);
            loadCompanyRoles();
        } else { // 请求角色列表
            loadRoleList();
        }

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("添加用户");
        mytitlebar.setFinishActivity(this);
        // Each tap runs validation again and builds the role codes from the current checkbox
        // states.
        tvAddAccount.setOnClickListener(v -> submitAddAccount());
        // 是否子账号
        if (UserManager.getInstance().isSubAccount()) {
            // Hides the checkbox for sub-accounts. submitAddAccount reads its checked state only
            // for admins.
            applyBasicInforMation.setVisibility(View.GONE);
        }
    }

    // 获取企业角色
    private void loadCompanyRoles() {
        // On success only the code of the first returned role is kept. A null or empty response
        // adds nothing, so an admin ship agent with no loaded role is stopped at submit by the
        // empty-selection check, because no other source adds codes for ship agents.
        showProgressDialog();
        RequestManager.getCompanyRoles(new SimpleHttpCallback<ShipAgentUserEntity>(mContext) {
            @Override
            public void success(ShipAgentUserEntity shipAgentUserEntity) {
                super.success(shipAgentUserEntity);
                dismissProgressDialog();
                if (shipAgentUserEntity == null || shipAgentUserEntity.getData() == null
                        || shipAgentUserEntity.getData().isEmpty()) {
                    return;
                }
                selectedRoleCodes.add(shipAgentUserEntity.getData().get(0).getCode());
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                super.error(errorCode, errorMessage);
                dismissProgressDialog();
            }
        });
    }

    // 添加子账号
    private void submitAddAccount() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String userName = etAddAccountName.getText().toString().trim();
        String strPhone = etAddAccountPhone.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(mContext, "请规范填写姓名");
            return;
        } else if (userName.length() < 2) {
            ToastUtils.showToast(mContext, "姓名请输入2到15位字符");
            return;
        }
        if (TextUtils.isEmpty(strPhone)) {
            ToastUtils.showToast(mContext, "请规范填写手机号码");
            return;
        }
        // The format rule lives in StringUtils.isPhoneNumber. An empty number and a malformed
        // number show the same toast.
        if (!StringUtils.isPhoneNumber(strPhone)) {
            ToastUtils.showToast(mContext, "请规范填写手机号码");
            return;
        }
        // Records how many codes existed before this submit adds any, for example 1 after a ship
        // agent's company role has loaded. The error callback trims the list back to exactly that
        // many.
        final int keptCount = selectedRoleCodes.size();
        // Only admins can add the basic role, and only when its box is ticked and the role list
        // has at least one basic entry. The code of the first entry is used.
        if (UserManager.getInstance().isAdmin()) {
            if (applyBasicInforMation.isChecked() && basePromiseList != null && !basePromiseList.isEmpty()) {
                selectedRoleCodes.add(basePromiseList.get(0).getRoleCode());
            }
        }
        // Every non-ship-agent adds the checked footer codes. For example, an admin with the basic
        // box ticked and three footer items checked sends four codes.
        if (!UserManager.getInstance().isShipAgent() && choosePermissionAdapter != null) {
            if (choosePermissionAdapter.getCheckedRoleCodes() != null && !choosePermissionAdapter.getCheckedRoleCodes().isEmpty()) {
                for (String pataCode : choosePermissionAdapter.getCheckedRoleCodes()) {
                    selectedRoleCodes.add(pataCode);
                }
            }
        }
        // Only admins must pick at least one role. A non-admin can submit an empty role list.
        if (UserManager.getInstance().isAdmin()) { // 管理员权限
            if (selectedRoleCodes.size() < 1) {
                ToastUtils.showToast(mContext, "请选择权限");
                return;
            }
        }
        showProgressDialog(false);
        RequestManager.requestAddUserToCompanyUser(strPhone, selectedRoleCodes, userName,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void error(int errorCode, String errorMessage) {
                        super.error(errorCode, errorMessage);
                        dismissProgressDialog();
                        // Removing the codes added at submit keeps a retry from adding the same
                        // codes twice. Any company role code loaded earlier is kept.
                        selectedRoleCodes.subList(keptCount, selectedRoleCodes.size()).clear();
                    }

                    @Override
                    public void success(BaseEntity baseEntity) {
                        // On success the screen finishes, so selectedRoleCodes is not trimmed
                        // back.
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "邀请成功");
                        finish();
                    }
                });
    }

    private void loadRoleList() {
        showProgressDialog(false);
        // Empty strings are passed for all three filter arguments of the role-list request.
        RequestManager.requestRoleList("", "", "", new SimpleHttpCallback<UserPermissionRspEntity>(mContext) {
            @Override
            public void success(UserPermissionRspEntity userPermissionRspEntity) {
                dismissProgressDialog();
                if (userPermissionRspEntity == null) {
                    return;
                }
                // Both fields are replaced by the response lists, so either may be null
                // afterwards. The basic adapter gets its list even when configurable permissions
                // are absent.
                basePromiseList = userPermissionRspEntity.getBasePromise();
                configPromiseList = userPermissionRspEntity.getConfigPromise();
                permissionBasicAdapter.setData(basePromiseList);
                // Without configurable permissions no footer or choosePermissionAdapter is
                // created, so submit adds no footer codes.
                if (configPromiseList == null || configPromiseList.isEmpty()) {
                    return;
                }
                // The footer holds a second list and its select-all box. It is added as a footer
                // of lvAddAccount so it appears below the basic permissions.
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_permisson_footer, null);
                NoScrollListView lvAddAccountAdd = (NoScrollListView) footerView.findViewById(R.id.lv_modify_account);
                CheckBox applyChooseAllInsurmation = (CheckBox) footerView.findViewById(R.id.apply_details_information);
                choosePermissionAdapter = new ChoosePermissionAdapter(mContext, configPromiseList);
                lvAddAccountAdd.setAdapter(choosePermissionAdapter);
                lvAddAccount.addFooterView(footerView);
                choosePermissionAdapter.setData(configPromiseList);
                choosePermissionAdapter.checkAll(); // 全选
                permissionsAllSelected = true; // 默认选择所有权限
                // Unticks the select-all box if any item is still unchecked after checkAll.
                for (UserPermissionRspEntity.ConfigPromiseBean model : configPromiseList) {
                    if (!model.isChecked()) {
                        applyChooseAllInsurmation.setChecked(false);
                        break;
                    }
                }
                // 具体权限列表权限勾选监听器
                choosePermissionAdapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // 子元素选中
                        UserPermissionRspEntity.ConfigPromiseBean model = (UserPermissionRspEntity.ConfigPromiseBean) choosePermissionAdapter.getItem(position);
                        if (model.isChecked()) { // 选中了-就取消选择
                            model.setChecked(false);
                            if (choosePermissionAdapter.getCheckedRoleCodes().size() < configPromiseList.size()) {
                                // The flag is cleared before the box is unticked, so the box
                                // listener sees false and keeps the other items. For example, with
                                // 3 of 3 checked, unchecking one leaves 2 checked rather than 0.
                                permissionsAllSelected = false;
                                applyChooseAllInsurmation.setChecked(false);
                            } else if (choosePermissionAdapter.getCheckedRoleCodes().size() == 0) {
                                permissionsAllSelected = true;
                            }
                        } else { // 未选中-则选择
                            model.setChecked(true);
                            // For example, with 2 of 3 checked, checking the third makes the count
                            // 3, which equals the size, so the box is ticked. If that changes the
                            // box's state, its listener also runs checkAll.
                            if ((choosePermissionAdapter.getCheckedRoleCodes() != null && !choosePermissionAdapter.getCheckedRoleCodes().isEmpty()) && choosePermissionAdapter.getCheckedRoleCodes().size() == configPromiseList.size()) {
                                applyChooseAllInsurmation.setChecked(true);
                            }
                        }
                        // Redraws the rows so the changed checkmarks show.
                        choosePermissionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Ticking the box runs checkAll. Unticking it clears all items only while
                // permissionsAllSelected is still true, which means the user unticked the box
                // directly.
                applyChooseAllInsurmation.setOnCheckedChangeListener((buttonView, isChecked) -> { // 全选/反选监听器
                    if (isChecked) {
                        permissionsAllSelected = true;
                        choosePermissionAdapter.checkAll();
                    } else if (permissionsAllSelected) {
                        choosePermissionAdapter.uncheckAll();
                        permissionsAllSelected = false;
                    }
                });
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // On failure the dialog closes and no footer is added, so no footer codes can be
                // chosen.
                super.error(errorCode, errorMessage);
                dismissProgressDialog();
            }
        });
    }
}
