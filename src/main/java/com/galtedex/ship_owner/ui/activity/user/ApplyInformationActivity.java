/*
 * This screen lets a company member handle a request to join the company. It shows the applicant's
 * name and phone from the intent extra, loads the available roles into a list of checkboxes, and
 * then sends either a reject or an accept that carries the checked role codes. initData must find
 * the extra or the screen closes. requestRoleList then builds the adapter, and the click handler
 * reads the checked codes from it. After a successful reply the screen shows the server message,
 * posts a status update for the message list, and closes.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.content.Context;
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
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.util.ShipUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.RoleRspEntity;
import com.galtedex.ship_owner.entity.message.MsgListUpdateStatusEntity;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 同意加入，拒绝加入申请
 */
public class ApplyInformationActivity extends BaseActivity {

    /**
     * Intent extra key; its value must be a Serializable BusiIdEntity, or initData closes the
     * screen.
     */
    public static final String MESSAGE_INFO = "message_info";

    @BindView(R.id.apply_information_name)
    TextView applyInformationName;
    @BindView(R.id.apply_information_phone)
    TextView applyInformationPhone;
    @BindView(R.id.tv_apply_information_refuse)
    TextView tvApplyInformationRefuse;
    @BindView(R.id.tv_apply_information_agree)
    TextView tvApplyInformationAgree;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.lv_apply_information)
    ListView lvApplyInformation;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    private BusiIdEntity busiIdEntity;

    private PermissionsAdapter permissionsAdapter;

    /**
     * Action values passed to requestDealMessage to tell an accept from a reject.
     */
    private final String ACCEPT = "ACCEPT";
    private final String REJECT = "REJECT";
    /**
     * 当前选择的权限ID
     */
    private List<String> roles;
    /**
     * Replaced by the server list on success; the adapter holds this same list object, so checking
     * a row changes these entries directly.
     */
    private List<RoleRspEntity.RoleEntity> roleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_information;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        mytitlebar.setTitle("申请信息");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        busiIdEntity = (BusiIdEntity) getIntent().getSerializableExtra(MESSAGE_INFO);
        // getSerializableExtra gives null when the extra is absent; returning after finish keeps
        // the code below from dereferencing it.
        if (busiIdEntity == null) {
            ToastUtils.showToast(mContext, "参数异常");
            finish();
            return;
        }
        applyInformationName.setText(busiIdEntity.getUserName());
        applyInformationPhone.setText(busiIdEntity.getPhone());
        // Until this request succeeds, permissionsAdapter stays null, which both click paths test
        // before reading checked codes.
        requestRoleList();
    }

    private void requestRoleList() {
        showProgressDialog();
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {
            @Override
            public void onSuccess(RoleRspEntity roleRspEntity) {
                dismissProgressDialog();
                // A null response sets no adapter, so the list stays empty and a later agree tap
                // only prompts the user to choose permissions.
                if (roleRspEntity != null) {
                    roleList = roleRspEntity.getRoleList();

                    // 默认选中前两项
                    if (roleList != null && roleList.size() >= 2) {
                        roleList.get(0).setChecked(true);
                        roleList.get(1).setChecked(true);
                    }

                    // The adapter wraps the same list, so the two flags set above appear as ticked
                    // boxes on the first draw.
                    permissionsAdapter = new PermissionsAdapter(mContext, roleList);
                    lvApplyInformation.setAdapter(permissionsAdapter);
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure no adapter exists, so agree keeps showing the prompt and refuse sends
                // an empty code list.
                dismissProgressDialog();
            }
        });
    }

    @OnClick({R.id.tv_apply_information_refuse, R.id.tv_apply_information_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_information_refuse:
                refuseInvite();
                break;
            case R.id.tv_apply_information_agree:
                // A null adapter means the role list never loaded; getCheckedIds also writes the
                // roles field itself before this assignment repeats it.
                roles = permissionsAdapter == null ? null : permissionsAdapter.getCheckedIds();
                // An empty result stops the accept here, so submitInvite only runs with at least
                // one checked code.
                if (roles == null || roles.size() < 1) {
                    ToastUtils.showToast(mContext, "请选择权限");
                } else {
                    submitInvite();
                }
                break;
        }
    }

    private void refuseInvite() {
        showProgressDialog();
        // A reject still sends the codes that are checked at that moment, or an empty list when
        // the roles never loaded.
        List<String> checkedIds = permissionsAdapter == null ? new ArrayList<String>() : permissionsAdapter.getCheckedIds();
        // The join flow id arrives as a string and is converted with 0 as the default value given
        // to string2Long.
        RequestManager.requestDealMessage(ShipUtils.string2Long(busiIdEntity.getJoinCompanyFlowId(), 0L), REJECT, checkedIds,busiIdEntity.getMsgId(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, baseEntity.getRsp_msg());
                // Status 2 is posted for a reject and 1 for an accept, keyed by the message id, so
                // the message list can update that entry.
                EventBusManager.getInstance().postUpdateMsgListStatus(new MsgListUpdateStatusEntity(2, busiIdEntity.getMsgId()));

                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    private void submitInvite() {
        showProgressDialog();
        // Only reached after onViewClicked found checked codes, so the adapter is non-null here;
        // the codes are read again rather than taken from roles.
        RequestManager.requestDealMessage(ShipUtils.string2Long(busiIdEntity.getJoinCompanyFlowId(), 0L), ACCEPT, permissionsAdapter.getCheckedIds(), busiIdEntity.getMsgId(),new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, baseEntity.getRsp_msg());
                EventBusManager.getInstance().postUpdateMsgListStatus(new MsgListUpdateStatusEntity(1, busiIdEntity.getMsgId()));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Each row shows a role's name and description with a checkbox that mirrors the role entity's
     * checked flag. Toggling a row changes the entity and redraws the list.
     */
    class PermissionsAdapter extends BaseListAdapter<RoleRspEntity.RoleEntity> {
        List<RoleRspEntity.RoleEntity> list;

        public PermissionsAdapter(Context context, List<RoleRspEntity.RoleEntity> list) {
            super(context, list);
            this.list = list;
        }

        /**
         * Flips the flag of the entity at that position and redraws every row. For example, with
         * roles 0 and 1 pre-checked, tapping row 1 leaves only row 0's code for getCheckedIds.
         */
        public void setCheckStatus(int posstion) {
            list.get(posstion).setChecked(!list.get(posstion).isChecked());
            notifyDataSetChanged();
        }

        public List<String> getCheckedIds() {
            // Builds a new list of codes in list order on every call and also stores it in the
            // activity's roles field.
            roles = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    roles.add(list.get(i).getCode());
                }
            }
            return roles;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and then reused through the view tag, so everything a row
            // shows must be set again below for the current position.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_managing_users, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            RoleRspEntity.RoleEntity roleEntity = getItem(position);
            holder.itemCompanyPosition.setText(roleEntity.getName());//岗位
            holder.itemCompanyIntroduction.setText(roleEntity.getDiscription());//描述
            // Both branches are needed because a reused checkbox may still show the previous row's
            // state.
            if (roleEntity.isChecked()) {
                holder.applyInformationShipper.setChecked(true);
            } else {
                holder.applyInformationShipper.setChecked(false);
            }
            // Touches anywhere on the row are passed to the checkbox's own onTouchEvent, so
            // tapping the row acts like tapping the box and triggers its click listener below.
            holder.llApplyInformationShipper.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return holder.applyInformationShipper.onTouchEvent(motionEvent);
                }
            });
            // The listener is set again on every bind so that it captures the current position,
            // not the position the reused view was first created for.
            holder.applyInformationShipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox toggles itself on click, and the redraw from setCheckStatus
                    // then sets it again from the entity, so the view and the data stay in step.
                    setCheckStatus(position);
                }
            });
            return view;
        }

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
                // Binding goes through the generated ViewHolder_ViewBinding; the returned Unbinder
                // is not kept.
                ButterKnife.bind(this, view);
            }
        }
    }
}
