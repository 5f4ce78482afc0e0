/*
 * Lets a user answer a join-company application opened from a message. initState reads the message
 * from the intent, and initData shows the applicant's name and phone, loads the role list and
 * wires the agree and refuse buttons. The role list fills the basic-permission list and, when
 * configurable permissions exist, a footer list whose items start checked under a select-all box.
 * Accepting sends the chosen role codes and rejecting sends the footer's checked codes. Either
 * success posts a message-list status (1 for accepted, 2 for rejected) with the message id and
 * closes the screen.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.entity.user.UserPermissionRspEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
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
 * 描述：申请信息
 */
@Route(path = "/common/applyInformation")
public class ApplyInformationActivity extends BaseActivity {

    /**
     * Intent extra key for a serializable BusiIdEntity. Without this extra, initData closes the
     * screen.
     */
    public static final String EXTRA_MESSAGE_INFO = "messageInfo";


    /**
     * The views below are assigned by ApplyInformationActivity_ViewBinding from the ids in their
     * annotations, so they must stay non-private.
     */
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.apply_information_name)
    TextView applyInformationName;
    @BindView(R.id.apply_information_phone)
    TextView applyInformationPhone;
    @BindView(R.id.tv_apply_information_refuse)
    TextView tvApplyInformationRefuse;
    @BindView(R.id.tv_apply_information_agree)
    TextView tvApplyInformationAgree;
    @BindView(R.id.lv_apply_information)
    ListView lvApplyInformation;
    @BindView(R.id.ll_information)
    LinearLayout llInforMation;
    @BindView(R.id.view_information)
    View viewInforMation;
    @BindView(R.id.apply_basic_information)
    CheckBox applyBasicInformation;
    private PermissionBasicAdapter permissionBasicAdapter;
    /**
     * Status strings sent with requestDealMessage to mark the application accepted or rejected.
     */
    private final String acceptStatus = "ACCEPT";
    private final String rejectStatus = "REJECT";
    /**
     * Set in initState from the intent extra. It is null when the extra is missing.
     */
    private BusiIdEntity messageEntity;
    private List<UserPermissionRspEntity.BasePromiseBean> basePromiseList = new ArrayList<>();
    private List<UserPermissionRspEntity.ConfigPromiseBean> configPromiseList = new ArrayList<>();
    private ChoosePermissionAdapter choosePermissionAdapter;
    /**
     * Cleared and rebuilt on each accept attempt, so retrying after a failure sends each code
     * once.
     */
    private List<String> selectedRoleCodes = new ArrayList<>(); // 选中的角色
    /**
     * Separates a direct untick of the select-all box from an untick made by an item click.
     */
    private boolean permissionsAllSelected = false; // 权限列表是否全选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_information;
    }

    @Override
    protected void initData() {
        permissionBasicAdapter = new PermissionBasicAdapter(mContext, basePromiseList);
        lvApplyInformation.setAdapter(permissionBasicAdapter);
        // This check relies on initState having already read the extra. When messageEntity is
        // null, the screen shows a toast and closes before any request or click handler is set up.
        if (messageEntity == null) {
            ToastUtils.showToast(mContext, "参数异常");
            finish();
            return;
        }
        applyInformationName.setText(messageEntity.getUserName());
        applyInformationPhone.setText(messageEntity.getPhone());
        loadRoleList();
        tvApplyInformationAgree.setOnClickListener(v -> acceptApplication());
        tvApplyInformationRefuse.setOnClickListener(v -> rejectApplication());
    }

    @Override
    protected void initState() {
        super.initState();
        // getSerializableExtra returns null when the extra is absent, which initData then handles.
        messageEntity = (BusiIdEntity) getIntent().getSerializableExtra(EXTRA_MESSAGE_INFO);
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("申请信息");
        mytitlebar.setFinishActivity(this);
        // Only admins get this permission section made visible. For other users it keeps the
        // visibility set in the layout.
        if (UserManager.getInstance().isAdmin()) {
            viewInforMation.setVisibility(View.VISIBLE);
            llInforMation.setVisibility(View.VISIBLE);
        }
    }

    // 请求角色列表
    private void loadRoleList() {
        // Empty strings are passed for all three filter arguments. Both callbacks dismiss the
        // progress dialog.
        RequestManager.requestRoleList("", "", "", new SimpleHttpCallback<UserPermissionRspEntity>(mContext) {
            @Override
            public void success(UserPermissionRspEntity userPermissionRspEntity) {
                dismissProgressDialog();
                if (userPermissionRspEntity == null) {
                    return;
                }
                // Both fields are replaced by the response lists, so either may be null
                // afterwards. Without configurable permissions no footer or
                // choosePermissionAdapter is created.
                basePromiseList = userPermissionRspEntity.getBasePromise();
                configPromiseList = userPermissionRspEntity.getConfigPromise();
                permissionBasicAdapter.setData(basePromiseList);
                if (configPromiseList == null || configPromiseList.isEmpty()) {
                    return;
                }
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_permisson_footer, null);
                // This local shadows the field of the same name. The adapter goes on the footer's
                // list, and the outer list is reached through ApplyInformationActivity.this.
                NoScrollListView lvApplyInformation = (NoScrollListView) footerView.findViewById(R.id.lv_modify_account);
                CheckBox applyChooseAllInsurmation = (CheckBox) footerView.findViewById(R.id.apply_details_information);
                choosePermissionAdapter = new ChoosePermissionAdapter(mContext, configPromiseList);
                lvApplyInformation.setAdapter(choosePermissionAdapter);
                ApplyInformationActivity.this.lvApplyInformation.addFooterView(footerView);
                choosePermissionAdapter.setData(configPromiseList);
                choosePermissionAdapter.checkAll(); // 全选
                // The box is ticked before its listener is attached, so this does not trigger a
                // second checkAll. The loop below unticks it if any item stayed unchecked.
                applyChooseAllInsurmation.setChecked(true);
                permissionsAllSelected = true; // 默认选择所有权限

                for (UserPermissionRspEntity.ConfigPromiseBean model : configPromiseList) {
                    if (!model.isChecked()) {
                        applyChooseAllInsurmation.setChecked(false);
                        break;
                    }
                }
                // 权限列表权限勾选监听器
                choosePermissionAdapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // 子元素选中
                        UserPermissionRspEntity.ConfigPromiseBean model = (UserPermissionRspEntity.ConfigPromiseBean) choosePermissionAdapter.getItem(position);
                        if (model.isChecked()) { // 选中了-就取消选择
                            model.setChecked(false);
                            if (choosePermissionAdapter.getCheckedRoleCodes().size() < configPromiseList.size()) {
                                // The flag is cleared before the box is unticked, so its listener
                                // keeps the other items. For example, unchecking one of 3 checked
                                // items leaves 2 checked.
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
                        choosePermissionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // 权限列表全选/反选监听器
                applyChooseAllInsurmation.setOnCheckedChangeListener((buttonView, isChecked) -> { // 全选/反选
                    if (isChecked) {
                        permissionsAllSelected = true;
                        choosePermissionAdapter.checkAll();
                    } else if (permissionsAllSelected) {
                        // 仅在全选状态下被取消时清空选择
                        choosePermissionAdapter.uncheckAll();
                        permissionsAllSelected = false;
                    }
                });
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                super.error(errorCode, errorMessage);
                dismissProgressDialog();
            }
        });
    }

    // 同意申请
    private void acceptApplication() {
        selectedRoleCodes.clear();
        // The basic role is added only for an admin with the box ticked, and only when the first
        // basic entry has a non-empty role code.
        if (applyBasicInformation.isChecked()) {
            if (UserManager.getInstance().isAdmin()) {
                if (basePromiseList != null && !basePromiseList.isEmpty() && !TextUtils.isEmpty(basePromiseList.get(0).getRoleCode())) {
                    selectedRoleCodes.add(basePromiseList.get(0).getRoleCode());
                }
            }
        }
        // When the footer exists, its checked codes are added for every user, not only for admins.
        if (choosePermissionAdapter != null && choosePermissionAdapter.getCheckedRoleCodes() != null && !choosePermissionAdapter.getCheckedRoleCodes().isEmpty()) {
            for (String perTaCode : choosePermissionAdapter.getCheckedRoleCodes()) {
                selectedRoleCodes.add(perTaCode);
            }
        }
        // Only admins must choose at least one role. A non-admin can accept with an empty list.
        if (UserManager.getInstance().isAdmin()) { // 管理员权限
            if (selectedRoleCodes.size() < 1) {
                ToastUtils.showToast(mContext, "请选择权限");
                return;
            }
        }
        showProgressDialog();
        // The join-flow id string is converted with StringUtils.parseLong, with 0L given as the
        // default value.
        RequestManager.requestDealMessage(StringUtils.parseLong(messageEntity.getJoinCompanyFlowId(), 0L), acceptStatus, selectedRoleCodes, messageEntity.getMsgId(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int errorCode, String errorMessage) {
                super.error(errorCode, errorMessage);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                // The toast shows the rsp_msg text from the response.
                ToastUtils.showToast(mContext, baseEntity.getRsp_msg());
                // Posts status 1 with this message's id through CbEventBusManager before the
                // screen closes.
                CbEventBusManager.getInstance().postMsgListUpdateStatus(new MsgListUpdateStatusEntity(1, messageEntity.getMsgId()));
                finish();
            }
        });
    }

    // 拒接申请
    private void rejectApplication() {
        showProgressDialog();
        // Rejection skips the role check and sends the footer's checked codes, or an empty list
        // when no footer was built. Success posts status 2.
        RequestManager.requestDealMessage(StringUtils.parseLong(messageEntity.getJoinCompanyFlowId(), 0L), rejectStatus, choosePermissionAdapter != null ? choosePermissionAdapter.getCheckedRoleCodes() : new ArrayList<String>(), messageEntity.getMsgId(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int errorCode, String errorMessage) {
                super.error(errorCode, errorMessage);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, baseEntity.getRsp_msg());
                CbEventBusManager.getInstance().postMsgListUpdateStatus(new MsgListUpdateStatusEntity(2, messageEntity.getMsgId()));
                finish();
            }
        });
    }
}
