/*
 * Shows one commodity-inspection order in detail and lets the user act on it, with buttons that
 * depend on the user's role and the order's status. Each onResume calls reloadDetail, which picks
 * one of two endpoints by UserManager.isInspection. Both paths end in a bind method that fills the
 * shared sections (bindOrderBaseInfo, then bindEntrustPorts) and sets up the bottom buttons and
 * title-bar menu. Button actions go through updateOrderStatus or the cancel dialogs, and each
 * successful change calls reloadDetail again so the page shows server state. finish() returns the
 * last bound status to the caller.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.ShipInspectionEmailView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChildEntrustPartyDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustPartyDetailEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.GridViewAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.ImDialog;

/**
 * The route path must match routePath below, because routePath is also sent as the page key with
 * every StatisticManager event.
 */
@Route (path = "/inspection/orderDetails")
public class EntrustingPartyOrderActivity extends BaseActivity {

    // Intent keys. The order number and child order id are read in initState;
    // EXTRA_INSPECTION_STATUS is only the key under which finish() returns the bound status.
    public static final String EXTRA_CI_ORDER_NO = "ciOrderNo";
    public static final String EXTRA_INSPECTION_STATUS = "inspectionStatus";
    public static final String EXTRA_CHILD_ORDER_ID = "childOrderId";

    // Server error code that both update calls in updateOrderStatus handle themselves: it opens
    // showErrorDialog with the server's message instead of the default error handling.
    private static final int ERROR_CODE_PENDING_CHANGE = 2120;

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;
    @BindView(R.id.tv_inspection_entrust_order_number)
    TextView tvInspectionEntrustOrderNumber;
    @BindView(R.id.tv_inspection_entrust_order_status)
    TextView tvInspectionEntrustOrderStatus;
    @BindView(R.id.ll_inspection_entrust_order_cancel)
    LinearLayout llInspectionEntrustOrderCancel;
    @BindView(R.id.tvInspectionEntrustOrderCancelType)
    TextView tvInspectionEntrustOrderCancelType;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.tv_inspection_entrust_company_name)
    TextView tvInspectionEntrustCompanyName;
    @BindView(R.id.tv_inspection_entrust_ship_name)
    TextView tvInspectionEntrustShipName;
    @BindView(R.id.tv_inspection_entrust_goods_name_f)
    TextView tvInspectionEntrustGoodsNameF;
    @BindView(R.id.tv_inspection_entrust_goods_name_s)
    TextView tvInspectionEntrustGoodsNameS;
    @BindView(R.id.tv_inspection_entrust_goods_name_t)
    TextView tvInspectionEntrustGoodsNameT;
    @BindView(R.id.tv_inspection_entrust_sign_good_f)
    TextView tvInspectionEntrustSignGoodF;
    @BindView(R.id.tv_inspection_entrust_sign_good_s)
    TextView tvInspectionEntrustSignGoodS;
    @BindView(R.id.tv_inspection_entrust_sign_good_t)
    TextView tvInspectionEntrustSignGoodT;
    @BindView(R.id.ll_inspection_entrust_goods_name_s)
    LinearLayout llInspectionEntrustGoodsNameS;
    @BindView(R.id.ll_inspection_entrust_goods_name_t)
    LinearLayout llInspectionEntrustGoodsNameT;
    @BindView(R.id.ll_inspection_entrust_sign_good_s)
    LinearLayout llInspectionEntrustSignGoodS;
    @BindView(R.id.ll_inspection_entrust_sign_good_t)
    LinearLayout llInspectionEntrustSignGoodT;
    @BindView(R.id.tv_inspection_entrust_refer_info)
    TextView tvInspectionEntrustReferInfo;
    @BindView(R.id.gv_inspection_entrust_refer_info)
    NoScrollGridView gvInspectionEntrustReferInfo;
    @BindView(R.id.tv_inspection_entrust_remark)
    TextView tvInspectionEntrustRemark;
    @BindView(R.id.tv_inspection_entrust_from_port_status)
    TextView tvInspectionEntrustFromPortStatus;
    @BindView(R.id.tv_inspection_entrust_from_port_name)
    TextView tvInspectionEntrustFromPortName;
    @BindView(R.id.tv_inspection_entrust_from_arrival_time)
    TextView tvInspectionEntrustFromArrivalTime;
    @BindView(R.id.unloading_port_info)
    LinearLayout unLoadingPortInfo;
    @BindView(R.id.tv_inspection_entrust_from_contact_name_f)
    TextView tvInspectionEntrustFromContactNameF;
    @BindView(R.id.tv_inspection_entrust_from_contact_phone_f)
    TextView tvInspectionEntrustFromContactPhoneF;
    @BindView(R.id.tv_inspection_entrust_from_contact_type_f)
    TextView tvInspectionEntrustFromContactTypeF;
    @BindView(R.id.tv_inspection_entrust_from_contact_name_s)
    TextView tvInspectionEntrustFromContactNameS;
    @BindView(R.id.tv_inspection_entrust_from_contact_phone_s)
    TextView tvInspectionEntrustFromContactPhoneS;
    @BindView(R.id.tv_inspection_entrust_from_contact_type_s)
    TextView tvInspectionEntrustFromContactTypeS;
    @BindView(R.id.tv_inspection_entrust_from_contact_name_t)
    TextView tvInspectionEntrustFromContactNameT;
    @BindView(R.id.tv_inspection_entrust_from_contact_phone_t)
    TextView tvInspectionEntrustFromContactPhoneT;
    @BindView(R.id.tv_inspection_entrust_from_contact_type_t)
    TextView tvInspectionEntrustFromContactTypeT;
    @BindView(R.id.tv_inspection_entrust_detail_email)
    TextView tvInspectionEntrustDetailEmail;
    @BindView(R.id.ev_inspection_entrust_detail_receiver)
    ShipInspectionEmailView evInspectionEntrustDetailReceiver;
    @BindView(R.id.ev_inspection_entrust_detail_cc)
    ShipInspectionEmailView evInspectionEntrustDetailCc;
    @BindView(R.id.btn_inspection_right)
    TextView btnInspectionRight;
    @BindView(R.id.btn_inspection_center)
    TextView btnInspectionCenter;
    @BindView(R.id.btn_inspection_mi)
    ImageView btnInspectionIM;
    @BindView(R.id.btn_inspection_normal_right)
    TextView btnInspectionNormalRight;
    @BindView(R.id.btn_inspection_maintenance_node)
    TextView btnInspectionMaintenanceNode;
    @BindView(R.id.sev_inspection_entrust_detail)
    OwnerShipEmptyView sevInspectionEntrustDetail;
    @BindView(R.id.sv_inspection_order_detail)
    ScrollView svInspectionOrderDetail;
    @BindView(R.id.ll_inspection_entrust_detail_email)
    LinearLayout llInspectionEntrustDetailEmail;
    @BindView(R.id.ll_inspection_entrust_detail_email_title)
    LinearLayout llInspectionEntrustDetailEmailTitle;
    @BindView(R.id.ll_inspection_entrut_from_port)
    LinearLayout llInspectionEntrutFromPort;
    @BindView(R.id.ll_inspection_entrust_bill_waybill_number)
    LinearLayout llInspectionEntrustBillWaybillNumber;
    @BindView(R.id.tv_inspection_entrust_order_waybill_number)
    TextView tvInspectionEntrustOrderWaybillNumber;
    @BindView(R.id.ftl_inspection_entrust_from_contact_f)
    FlexTextLayout ftlInspectionEntrustFromContactF;
    @BindView(R.id.ftl_inspection_entrust_from_contact_s)
    FlexTextLayout ftlInspectionEntrustFromContactS;
    @BindView(R.id.ftl_inspection_entrust_from_contact_t)
    FlexTextLayout ftlInspectionEntrustFromContactT;
    @BindView(R.id.tv_from_check_contents)
    TextView tvFromCheckContents;
    @BindView(R.id.ll_inspection_btn)
    LinearLayout llInspectionBtn;
    @BindView(R.id.ll_from_cancel_reason)
    LinearLayout llFromCancelReason;
    @BindView(R.id.tv_from_cancel_reason)
    TextView tvFromCancelReason;
    @BindView(R.id.ll_inspection_normal_bottom_button)
    LinearLayout llInspectionNormalBottomButton;

    // Same string as the @Route path; it is passed as the page identifier to every trackEvent
    // call.
    private final String routePath = "/inspection/orderDetails";

    private String ciOrderNo;
    private String inspectionStatus;
    private String childOrderId;
    // Set in initData and cleared by the first successful bind, so the scroll to y=20 happens once
    // per activity and not on each reload from onResume.
    private boolean shouldScrollOnLoad = false;
    // Read again on every onResume and passed to the title-bar popup, so a role change while the
    // page is in the background shows up on return.
    private boolean isEntrustParty = false;
    // Built again on every bind of a non-null refer list, so the grid always reflects the latest
    // response.
    private GridViewAdapter referInfoAdapter;
    String waybillOrderNo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrusting_party_order;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        if (null == inspectionStatus) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            intent.putExtra(EXTRA_INSPECTION_STATUS, String.valueOf(inspectionStatus));
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    // Only arms the one-time scroll; the data itself is loaded in onResume so it is fetched again
    // each time the page comes back to the front.
    @Override
    protected void initData() {
        shouldScrollOnLoad = true;
    }

    // Both ids are kept as they arrive; reloadDetail uses childOrderId for inspection users and
    // ciOrderNo for everyone else, so a missing extra only affects the matching branch.
    @Override
    protected void initState() {
        Intent intent = getIntent();
        ciOrderNo = intent.getStringExtra(EXTRA_CI_ORDER_NO);
        childOrderId = intent.getStringExtra(EXTRA_CHILD_ORDER_ID);
    }

    @Override
    protected void initView() {
        myTitleBar.setTitle("委托单详情");
        myTitleBar.setFinishActivity(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        getPermissionManager().showSettingsDialogIfDenied(requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getPermissionManager().onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionManager().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Reloading here, and not only at creation, makes the page pick up changes made on the report,
    // assignment or edit-history pages it opens.
    @Override
    protected void onResume() {
        super.onResume();
        isEntrustParty = UserManager.getInstance().isInspection();
        reloadDetail();
    }


    // The dial dialog opens only after the call-phone permission is granted; if it is denied,
    // onPermissionsDenied above handles the result.
    @Override
    public void showCallDialog(final String phone) {
        getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {

            @Override
            public void onGranted() {
                DialogManager.create(mContext).showDialPhoneDialog(phone);
            }
        });
    }

    // Loads the order and binds it. Inspection users fetch by childOrderId and go through
    // bindEntrustDetail; other users fetch by ciOrderNo and go through bindInspectorDetail. The
    // progress dialog is shown without the flag the other calls pass, and each callback dismisses
    // it before doing anything else.
    private void reloadDetail() {
        showProgressDialog(false);
        if (UserManager.getInstance().isInspection()) {
            RequestManager.getInspectionCiEntrutDetailsInfo(childOrderId, new SimpleHttpCallback<ChildEntrustPartyDetailEntity>(mContext) {
                @Override
                public void success(ChildEntrustPartyDetailEntity data) {
                    super.success(data);
                    dismissProgressDialog();
                    // A null body ends the load silently and leaves whatever was bound before on
                    // screen.
                    if (null == data) {
                        return;
                    }
                    // The child-order response carries a single port. It is wrapped into the
                    // common detail entity as a one-element list, so the shared binders can read
                    // ports by index 0 the same way for both roles.
                    EntrustPartyDetailEntity entrustPartyDetailEntity = new EntrustPartyDetailEntity();
                    entrustPartyDetailEntity.setBaseInfo(data.getBaseInfo());
                    List<EntrustPartyDetailEntity.EnturstPortsBean> ports = new ArrayList<>();
                    ports.add(data.getEntrustPorts());
                    entrustPartyDetailEntity.setEntrustPorts(ports);
                    bindEntrustDetail(entrustPartyDetailEntity);
                }

                @Override
                public void error(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    // On failure the empty view takes the error code and message. It is hidden
                    // again only by a later successful bind.
                    sevInspectionEntrustDetail.handleErrorCode(errorCode, errorMsg);
                }
            });
        } else {
            RequestManager.getInspectionEntrutDetailsInfo(ciOrderNo, new SimpleHttpCallback<EntrustPartyDetailEntity>(mContext) {
                @Override
                public void success(EntrustPartyDetailEntity data) {
                    super.success(data);
                    dismissProgressDialog();
                    if (null == data) {
                        return;
                    }
                    // Non-inspection users get the full entity, including email recipients, which
                    // only this path binds.
                    bindInspectorDetail(data);
                }


                @Override
                public void error(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    sevInspectionEntrustDetail.handleErrorCode(errorCode, errorMsg);
                }
            });
        }
    }

    // Order matters only in that the base info is bound first; bindEntrustPorts may then overwrite
    // the cancel row from the port data.
    private void bindDetailSections(EntrustPartyDetailEntity data) {
        bindOrderBaseInfo(data);
        bindEntrustPorts(data);
    }

    // Set by showCancelNoticeDialog. Because onResume reloads every time, this flag keeps the
    // cancel notice to at most once per activity instance.
    private boolean cancelDialogShown = false;

    // Sets the status label and the operation bar for inspection users. A status other than -1, 0,
    // 1 or 2 leaves the label and buttons as they were. Enabled state and backgrounds are set
    // again explicitly in cases 1 and 2, because the views keep their previous state across
    // reloads.
    private void bindOperationButtons(final EntrustPartyDetailEntity data) {
        switch (data.getBaseInfo().getStatus()) {
            case -1:
                btnInspectionIM.setVisibility(View.GONE);
                // A cancelled order with no first port, or a first port without an id, has nobody
                // to contact, so the whole bar is hidden.
                if (null == data.getEntrustPorts() || data.getEntrustPorts().isEmpty() ||
                        TextUtils.isEmpty(data.getEntrustPorts().get(0).getPortId())) {
                    llInspectionBtn.setVisibility(View.GONE);
                } else {
                    btnInspectionCenter.setText("联系委托方");
                    btnInspectionCenter.setVisibility(View.VISIBLE);
                    btnInspectionCenter.setOnClickListener(view -> showContactMenu(data));
                }
                tvInspectionEntrustOrderStatus.setText("已取消");
                break;
            case 0:
                tvInspectionEntrustOrderStatus.setText("待接单");
                btnInspectionIM.setVisibility(View.VISIBLE);
                btnInspectionCenter.setText("接受委托单");
                btnInspectionCenter.setVisibility(View.VISIBLE);
                // Accepting sends action "accept" with empty dict code, item value and content;
                // updateOrderStatus routes it to the status-update endpoint.
                btnInspectionCenter.setOnClickListener(view -> {
                    StatisticManager.getInstance().trackEvent(routePath, "wtxq_accept_click");
                    updateOrderStatus(data.getBaseInfo().getCiOrderNo(), data.getBaseInfo().getChildOrderId(), "accept", "", "", "");
                });
                break;
            case 1:
                tvInspectionEntrustOrderStatus.setText("执行中");
                btnInspectionIM.setVisibility(View.VISIBLE);
                // Users with the order-staff role get only the submit-data button. Others also get
                // the assign-inspector button and, when the order has a waybill number, the
                // maintain-node button.
                if (UserManager.getInstance().hasOrderStaffRole()) {
                    btnInspectionCenter.setVisibility(View.GONE);
                    btnInspectionRight.setVisibility(View.VISIBLE);
                } else {
                    btnInspectionCenter.setVisibility(View.VISIBLE);
                    btnInspectionRight.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getBaseInfo().getWaybillOrderNo())) {
                        btnInspectionMaintenanceNode.setVisibility(View.VISIBLE);
                    }
                }

                btnInspectionCenter.setText("分配检验员");
                btnInspectionRight.setText("提交商检数据");
                // Submitting inspection data is blocked while an audit is open. Audit "1" shows
                // the pending-change dialog, "2" shows the cancel-requested dialog, and "0" opens
                // the report page in mode 0. Any other value does nothing.
                btnInspectionRight.setOnClickListener(view -> {
                    StatisticManager.getInstance().trackEvent(routePath, "wtxq_refer_click");
                    if (data.getBaseInfo().getAuditStatus().equals("1")) {
                        showPendingChangeDialog(data);
                        return;
                    } else if (data.getBaseInfo().getAuditStatus().equals("2")) {
                        showCancelRequestedDialog();
                        return;
                    } else if (data.getBaseInfo().getAuditStatus().equals("0")) {
                        PageManager.openInspectionReport(mContext, 0, data.getBaseInfo().getCiOrderNo(), "", data.getBaseInfo().getChildOrderId());
                    }
                });
                //如果已经分配过检验员
                if (!TextUtils.isEmpty(data.getEntrustPorts().get(0).getCiInspectorId())) {
                    // Once the first port has an inspector id, assignment is done: the button is
                    // greyed out and disabled. Its earlier listener is not replaced, but a
                    // disabled view does not deliver clicks.
                    btnInspectionCenter.setBackgroundResource(R.drawable.bg_fill_btn_gray);
                    btnInspectionCenter.setEnabled(false);
                } else {
                    btnInspectionCenter.setEnabled(true);
                    btnInspectionCenter.setBackgroundResource(R.drawable.bg_filter_btn_blue);
                    // The second setBackgroundResource replaces the first, so the mipmap
                    // background is the one shown.
                    btnInspectionCenter.setBackgroundResource(R.mipmap.ic_bottom_blue_btn);
                    btnInspectionCenter.setOnClickListener(view -> {
                        StatisticManager.getInstance().trackEvent(routePath, "wtxq_allot_click");
                        // The audit string is first mapped to a local code and then acted on.
                        // Traced: "0" becomes 2 and opens the inspector assignment list; "1"
                        // becomes 0 and shows the pending-change dialog; "2" becomes 1 and shows
                        // the cancel-requested dialog; anything else becomes -1 and matches no
                        // case, so the click does nothing.
                        int auditStatus;
                        switch (data.getBaseInfo().getAuditStatus()) {
                            case "0":
                                auditStatus = 2;
                                break;
                            case "1":
                                auditStatus = 0;
                                break;
                            case "2":
                                auditStatus = 1;
                                break;
                            default:
                                auditStatus = -1;
                                break;
                        }
                        switch (auditStatus) {
                            case 1:
                                showCancelRequestedDialog();
                                return;
                            case 0:
                                showPendingChangeDialog(data);
                                return;
                            case 2:
                                PageManager.openDistributionCheckList(mContext, data.getBaseInfo().getCiOrderNo(), data.getBaseInfo().getChildOrderId());
                        }
                    });
                }
                break;
            case 2:
                // For a completed order the submit button is hidden and the center button always
                // opens the report in mode 1 (progress view). Enabled state and background are
                // reset here because a case-1 bind earlier in the same session may have disabled
                // the button.
                tvInspectionEntrustOrderStatus.setText("已完成");
                btnInspectionRight.setVisibility(View.GONE);
                btnInspectionIM.setVisibility(View.VISIBLE);
                btnInspectionCenter.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getBaseInfo().getWaybillOrderNo())) {
                    btnInspectionMaintenanceNode.setVisibility(View.VISIBLE);
                }
                btnInspectionCenter.setText("查看商检进度");
                btnInspectionCenter.setEnabled(true);
                btnInspectionCenter.setBackgroundResource(R.drawable.bg_filter_btn_blue);
                btnInspectionCenter.setBackgroundResource(R.mipmap.ic_bottom_blue_btn);
                btnInspectionCenter.setOnClickListener(view -> {
                    StatisticManager.getInstance().trackEvent(routePath, "wtxq_schedule_click");
                    PageManager.openInspectionReport(mContext, 1, data.getBaseInfo().getCiOrderNo(), "", data.getBaseInfo().getChildOrderId());
                });
                break;
        }
        // 没有港口信息，隐藏联系
        if (null == data.getEntrustPorts() || data.getEntrustPorts().isEmpty() ||
                TextUtils.isEmpty(data.getEntrustPorts().get(0).getPortId())) {
            // Runs after the switch, so a missing first port or port id hides the chat button even
            // when the status case made it visible.
            btnInspectionIM.setVisibility(View.GONE);
        }
    }

    // Shown when an action is blocked by unconfirmed edits. The left button does no extra work;
    // the right one opens the edit history for this order and child order.
    final void showPendingChangeDialog(final EntrustPartyDetailEntity data) {
        DialogManager.create(mContext).showScrollDialog(
                "无法操作委托单",
                "当前委托单有待确认的修改内容，\n请处理后再操作",
                "确定", "查看修改信息",
                new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        PageManager.openOrderEditHistory(mContext,
                                data.getBaseInfo().getCiOrderNo(),
                                data.getBaseInfo().getChildOrderId());
                    }
                });
    }

    // Information only: there is no left label and both callbacks are empty.
    final void showCancelRequestedDialog() {
        DialogManager.create(mContext).showScrollDialog(
                "无法操作委托单",
                "当前委托单已申请取消，\n请处理后再操作",
                "", "确定",
                new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                    }
                });
    }

    // Menu with phone and online-chat options. Only the phone option acts: it dials the entrusting
    // user's phone through dialPhone, which ignores an empty number. The chat option has an empty
    // callback.
    private void showContactMenu(final EntrustPartyDetailEntity data) {
        ImDialog imDialog = new ImDialog(mContext);
        imDialog.dialogSet("电话沟通", "在线沟通", new ImDialog.ArticleMenuOnClickListener() {
            @Override
            public void callPhone() {
                dialPhone(data.getBaseInfo().getEntrustUserPhone());
            }

            @Override
            public void callIm() {
            }
        });
    }
    // Same menu as showContactMenu, but the phone option dials the inspection company user's
    // phone.
    private void showCiUserContactMenu(final EntrustPartyDetailEntity data) {
        ImDialog imDialog = new ImDialog(mContext);
        imDialog.dialogSet("电话沟通", "在线沟通", new ImDialog.ArticleMenuOnClickListener() {
            @Override
            public void callPhone() {
                dialPhone(data.getBaseInfo().getCiUserPhone());
            }

            @Override
            public void callIm() {
            }
        });
    }

    // Bottom bar for non-inspection users, set by status. Every listed status makes the bar
    // visible. For status 0 the report button is shown without a permission check or tracking;
    // statuses 1 and 2 show it only when canReportEntrustInfo allows; -1 hides it.
    private void bindNormalBottomButtons(final EntrustPartyDetailEntity data) {
        switch (data.getBaseInfo().getStatus()) {
            case -1:
                tvInspectionEntrustOrderStatus.setText("已取消");
                llInspectionNormalBottomButton.setVisibility(View.VISIBLE);
                btnInspectionNormalRight.setVisibility(View.GONE);
                break;
            case 0:
                tvInspectionEntrustOrderStatus.setText("待接单");
                llInspectionNormalBottomButton.setVisibility(View.VISIBLE);
                btnInspectionNormalRight.setVisibility(View.VISIBLE);
                btnInspectionNormalRight.setText("查看商检报告");
                // The report opens in mode 1 with an empty third argument, the same call used for
                // the progress and report buttons elsewhere in this class.
                btnInspectionNormalRight.setOnClickListener(view ->
                        PageManager.openInspectionReport(mContext, 1, data.getBaseInfo().getCiOrderNo(), "", data.getBaseInfo().getChildOrderId()));
                break;
            case 1:
                tvInspectionEntrustOrderStatus.setText("执行中");
                llInspectionNormalBottomButton.setVisibility(View.VISIBLE);
                // Without report permission the right button is hidden, but the bar itself stays
                // visible.
                if (UserPermissionManager.getInstance().canReportEntrustInfo()) {
                    btnInspectionNormalRight.setVisibility(View.VISIBLE);
                    btnInspectionNormalRight.setText("查看商检报告");
                    btnInspectionNormalRight.setOnClickListener(view -> {
                        StatisticManager.getInstance().trackEvent(routePath, "wtxq_schedule_click");
                        PageManager.openInspectionReport(mContext, 1, data.getBaseInfo().getCiOrderNo(), "", data.getBaseInfo().getChildOrderId());
                    });
                } else {
                    btnInspectionNormalRight.setVisibility(View.GONE);
                }
                break;
            case 2:
                tvInspectionEntrustOrderStatus.setText("已完成");
                llInspectionNormalBottomButton.setVisibility(View.VISIBLE);
                if (UserPermissionManager.getInstance().canReportEntrustInfo()) {
                    btnInspectionNormalRight.setVisibility(View.VISIBLE);
                    btnInspectionNormalRight.setText("查看商检报告");
                    btnInspectionNormalRight.setOnClickListener(view -> {
                        StatisticManager.getInstance().trackEvent(routePath, "wtxq_schedule_click");
                        PageManager.openInspectionReport(mContext, 1, data.getBaseInfo().getCiOrderNo(), "", data.getBaseInfo().getChildOrderId());
                    });
                } else {
                    btnInspectionNormalRight.setVisibility(View.GONE);
                }
                break;
        }
    }


    // Binds the page for inspection users. The more icon appears when the user may create entrusts
    // or may not report entrust info. The status text goes into inspectionStatus for finish(). The
    // operation bar is shown and the normal bar hidden before bindOperationButtons, which may hide
    // parts again. The title-bar popup, the chat button and the maintain-node button are all wired
    // to this response.
    private void bindEntrustDetail(final EntrustPartyDetailEntity data) {
        if (UserPermissionManager.getInstance().canCreateEntrust() || !UserPermissionManager.getInstance().canReportEntrustInfo()) {
            myTitleBar.setActionImgVisibility(true);
            myTitleBar.setActionImgRes(R.mipmap.more);
            if(data.getBaseInfo().getAuditStatus().equals("1")){
                // The red dot marks audit status "1", meaning changes are pending; this method
                // only ever turns it on.
                myTitleBar.setActionRedImgVisibility(true);
            }
        } else {
            myTitleBar.setActionImgVisibility(false);
        }
        if (!TextUtils.isEmpty(String.valueOf(data.getBaseInfo().getStatus()))) {
            // String.valueOf of the status is what finish() returns, for example -1 becomes "-1".
            inspectionStatus = String.valueOf(data.getBaseInfo().getStatus());
        }
        // Reset the two bars first so that a bind after a role change does not keep the other
        // role's bar.
        llInspectionNormalBottomButton.setVisibility(View.GONE);
        llInspectionBtn.setVisibility(View.VISIBLE);

        bindOperationButtons(data);

        // For an in-progress order where a cancel was requested (audit "2") and not yet seen (red
        // point), a one-time notice tells this user that the entrusting party asked to cancel.
        if (data.getBaseInfo().getStatus() == 1 && data.getBaseInfo().getAuditStatus().equals("2") && data.getBaseInfo().isRedPoint() && !cancelDialogShown) {
            showCancelNoticeDialog(data, "取消委托单", "委托方发起取消该委托单");
        }
        btnInspectionIM.setOnClickListener(view -> showContactMenu(data));
        tvCompanyTitle.setText("委托方");
        tvInspectionEntrustCompanyName.setText(data.getBaseInfo().getEntrustCompanyName());
        // The popup takes the role flags (entrust party; admin or order manager), whether a
        // finished node exists, the status, the red point, create permission and the order source,
        // and decides from these which entries to show. The lambda reads these values on click,
        // from the data bound at that point.
        myTitleBar.setOnActionImgListener(view -> PopWindowManager.create(mContext).showEntrustInspectionPopup(svInspectionOrderDetail,
                isEntrustParty, (UserManager.getInstance().isAdmin() || UserManager.getInstance().hasOrderManagerRole()) ? true : false, data.getBaseInfo().isExistFinishedNode(), data
                        .getBaseInfo().getStatus(), data.getBaseInfo().isRedPoint(), UserPermissionManager.getInstance().canCreateEntrust(), data.getSource(), new PopWindowManager
                .entrustInspectionOnClickListener() {

            @Override
            public void onRefuseClick() {
                StatisticManager.getInstance().trackEvent(routePath, "wtxq_refuse_click");
                // Refusing passes a null dict code, which sends showCancelDialog down the reject
                // path: a free-text reason and action "reject".
                showCancelDialog(1, data, null);
            }

            @Override
            public void onHistoryClick() {
                StatisticManager.getInstance().trackEvent(routePath, "wtxq_history_click");
                PageManager.openOrderEditHistory(mContext, data.getBaseInfo().getCiOrderNo(), data.getBaseInfo().getChildOrderId());
            }

            @Override
            public void onCancel() {
                StatisticManager.getInstance().trackEvent(routePath, "wtxq_cancel_click");
                // Cancel is blocked while an audit is open. Audit "0" loads the inspection-side
                // cancel reasons; any other value does nothing.
                if (data.getBaseInfo().getAuditStatus().equals("1")) {
                    showPendingChangeDialog(data);
                } else if (data.getBaseInfo().getAuditStatus().equals("2")) {
                    showCancelRequestedDialog();
                } else if (data.getBaseInfo().getAuditStatus().equals("0")) {
                    showCancelDialog(0, data, DictCode.InspectionEntrustCancelType);
                }
            }
        }));
        // The shared sections are bound after the buttons, so the page shows the button state even
        // if a section binder fails partway.
        bindDetailSections(data);
        // One-time scroll on the first successful load, consumed here so later reloads keep the
        // user's scroll position.
        if (shouldScrollOnLoad) {
            shouldScrollOnLoad = false;
            svInspectionOrderDetail.smoothScrollTo(0, 20);
        }
        // Hides the empty/error view, which a failed earlier load may have shown.
        sevInspectionEntrustDetail.setVisibility(View.GONE);
        // Opens the task page with the waybill number, order id and the first port's id and
        // number. The button is visible only when a waybill number exists, as set in
        // bindOperationButtons.
        btnInspectionMaintenanceNode.setOnClickListener(view ->
                CbPageManager.openDoTask(mContext, "", data.getBaseInfo().getWaybillOrderNo(), data.getBaseInfo().getCiOrderId(), data.getEntrustPorts().get(0).getPortId(), data.getEntrustPorts().get(0).getPortNum()));
    }

    // Binds the page for non-inspection users. Unlike bindEntrustDetail, the red dot follows
    // isRedPoint both ways, the email section is bound, the company shown is the inspection
    // company, and the bottom bar comes from bindNormalBottomButtons.
    private void bindInspectorDetail(final EntrustPartyDetailEntity data) {
        if (UserPermissionManager.getInstance().canCreateEntrust() || !UserPermissionManager.getInstance().canReportEntrustInfo()) {
            myTitleBar.setActionImgVisibility(true);
            myTitleBar.setActionImgRes(R.mipmap.more);
            if(data.getBaseInfo().isRedPoint()){
                myTitleBar.setActionRedImgVisibility(true);
            }else {
                myTitleBar.setActionRedImgVisibility(false);
            }
        } else {
            myTitleBar.setActionImgVisibility(false);
        }
        if (!TextUtils.isEmpty(String.valueOf(data.getBaseInfo().getStatus()))) {
            inspectionStatus = String.valueOf(data.getBaseInfo().getStatus());
        }
        // Operation bar is hidden for users who cannot create entrusts once the order has left
        // status 0. bindNormalBottomButtons then makes the normal bar visible for each of the four
        // known statuses.
        if (data.getBaseInfo().getStatus() != 0 && !(UserPermissionManager.getInstance().canCreateEntrust())) {
            llInspectionNormalBottomButton.setVisibility(View.VISIBLE);
            llInspectionBtn.setVisibility(View.GONE);
        }
        // Only this path shows email info; inspection users never see the section filled.
        bindEmailInfo(data);
        // Here the notice also fires for status 0, and its text says the inspection side asked to
        // cancel. It is still limited to once by cancelDialogShown.
        if ((data.getBaseInfo().getStatus() == 0 || data.getBaseInfo().getStatus() == 1)
                && data.getBaseInfo().getAuditStatus().equals("2") && data.getBaseInfo().isRedPoint() && !cancelDialogShown) {
            showCancelNoticeDialog(data, "取消委托单", "商检方发起取消该委托单");
        }
        myTitleBar.setOnActionImgListener(view -> PopWindowManager.create(mContext).showEntrustInspectionPopup(svInspectionOrderDetail,
                isEntrustParty, (UserManager.getInstance().isAdmin() || UserManager.getInstance().hasOrderManagerRole()) ? true : false, data.getBaseInfo().isExistFinishedNode(), data
                        .getBaseInfo().getStatus(), data.getBaseInfo().isRedPoint(), UserPermissionManager.getInstance().canCreateEntrust(), data.getSource(), new PopWindowManager
                .entrustInspectionOnClickListener() {
            // The refuse entry has no action for this role.
            @Override
            public void onRefuseClick() {
            }

            @Override
            public void onHistoryClick() {
                StatisticManager.getInstance().trackEvent(routePath, "wtxq_history_click");
                PageManager.openOrderEditHistory(mContext, data.getBaseInfo().getCiOrderNo(), data.getBaseInfo().getChildOrderId());
            }

            @Override
            public void onCancel() {
                StatisticManager.getInstance().trackEvent(routePath, "wtxq_cancel_click");
                if (data.getBaseInfo().getAuditStatus().equals("1")) {
                    showPendingChangeDialog(data);
                } else if (data.getBaseInfo().getAuditStatus().equals("2")) {
                    showCancelRequestedDialog();
                } else {
                    // Any audit status other than "1" and "2" loads the entrust-side cancel
                    // reasons. In bindEntrustDetail, by contrast, only "0" does.
                    showCancelDialog(0, data, DictCode.EntrustCancelType);
                }
            }
        }));
        // The company row is relabelled for this role and shows the inspection company instead of
        // the entrusting company.
        tvCompanyTitle.setText("商检公司");
        tvInspectionEntrustCompanyName.setText(data.getBaseInfo().getCiCompanyName());
        // Runs after the bar visibility checks above, so its per-status choices decide what the
        // normal bar finally shows.
        bindNormalBottomButtons(data);
        bindDetailSections(data);
        if (shouldScrollOnLoad) {
            shouldScrollOnLoad = false;
            svInspectionOrderDetail.smoothScrollTo(0, 20);
        }
        sevInspectionEntrustDetail.setVisibility(View.GONE);
    }


    private String pendingOrderNo;
    private String pendingChildOrderId;
    String pendingRemark = null;

    // An empty or null number is ignored, so no permission request or dialog appears.
    private void dialPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        showCallDialog(phone);
    }

    // Fills the port sections. Ports of type "0" fill the fixed section at the top. Ports of type
    // "1" each get an inflated row in unLoadingPortInfo, up to three. Any other type hides the top
    // section. The order-level cancel row is shown only when there is no port type to display and
    // the order itself is cancelled.
    private void bindEntrustPorts(final EntrustPartyDetailEntity data) {
        llInspectionEntrustOrderCancel.setVisibility(View.GONE);

        // With no ports, or a first port without a type, the cancellation reason comes from the
        // base info. With typed ports, the per-port cancel rows are used instead.
        if (null == data.getEntrustPorts() || data.getEntrustPorts().isEmpty() ||
                TextUtils.isEmpty(data.getEntrustPorts().get(0).getPortType())) {
            if (data.getBaseInfo().getStatus() == -1) {
                llInspectionEntrustOrderCancel.setVisibility(View.VISIBLE);
                tvInspectionEntrustOrderCancelType.setText(data.getBaseInfo().getCancelReason());
            } else {
                llInspectionEntrustOrderCancel.setVisibility(View.GONE);
            }
        }

        final List<EntrustPartyDetailEntity.EnturstPortsBean> environts = data.getEntrustPorts();
        if (environts == null || environts.size() <= 0) {
            llInspectionEntrutFromPort.setVisibility(View.GONE);
        } else {
            int num = 0;
            // Rows are cleared before the loop so a reload from onResume does not add them a
            // second time.
            unLoadingPortInfo.removeAllViews();
            for (int i = 0; i < environts.size(); i++) {
                // Type "0" writes into the single top section; if several type-"0" ports exist,
                // the last one's data remains on screen.
                if ("0".equals(environts.get(i).getPortType())) {
                    final EntrustPartyDetailEntity.EnturstPortsBean portsBean = environts.get(i);
                    llInspectionEntrutFromPort.setVisibility(View.VISIBLE);
                    tvInspectionEntrustFromPortName.setText(portsBean.getPortName());
                    if (!TextUtils.isEmpty(portsBean.getArrivalTime())) {
                        tvInspectionEntrustFromArrivalTime.setText(portsBean.getArrivalTime());
                    } else {
                        tvInspectionEntrustFromArrivalTime.setText("-");
                    }
                    // Port status codes map to labels: "0" awaiting acceptance, "1" in progress,
                    // "2" completed, "-1" cancelled; only "-1" also shows the port's cancel
                    // reason. An unknown code leaves the label unchanged.
                    if (!TextUtils.isEmpty(portsBean.getStatus())) {
                        if (portsBean.getStatus().equals("0")) {
                            tvInspectionEntrustFromPortStatus.setText("待接单");
                        } else if (portsBean.getStatus().equals("1")) {
                            tvInspectionEntrustFromPortStatus.setText("执行中");
                        } else if (portsBean.getStatus().equals("2")) {
                            tvInspectionEntrustFromPortStatus.setText("已完成");
                        } else if (portsBean.getStatus().equals("-1")) {
                            tvInspectionEntrustFromPortStatus.setText("已取消");
                            llFromCancelReason.setVisibility(View.VISIBLE);
                            tvFromCancelReason.setText(environts.get(i).getCancelReason());
                        }
                    }
                    // Inspection users never see the per-port status label.
                    if(UserManager.getInstance().isInspection()){
                        tvInspectionEntrustFromPortStatus.setVisibility(View.GONE);
                    }
                    List<EntrustPartyDetailEntity.EnturstPortsBean
                            .entrustUserBean> fromEntrustUser = portsBean
                            .getEntrustUser();
                    // At most three contacts are shown, filling rows F, S and T in order. The
                    // phone text of each row opens the call dialog for that contact.
                    // arrangeChildren is called after the texts change so the flex layout wraps
                    // the new text.
                    if (fromEntrustUser != null) {
                        if (fromEntrustUser.size() >= 1) {
                            tvInspectionEntrustFromContactPhoneF.setVisibility(View.VISIBLE);
                            final EntrustPartyDetailEntity.EnturstPortsBean
                                    .entrustUserBean
                                    fromEntrustUser0 = fromEntrustUser.get(0);
                            tvInspectionEntrustFromContactNameF.setText(String.format("%s     ", fromEntrustUser0.getUserName()));
                            tvInspectionEntrustFromContactPhoneF.setText(String.format("%s     ", fromEntrustUser0.getUserPhone()));
                            tvInspectionEntrustFromContactTypeF.setText(
                                    TextUtils.isEmpty(fromEntrustUser0.getIdentityType()) ? "" : fromEntrustUser0.getIdentityType());
                            tvInspectionEntrustFromContactPhoneF.setOnClickListener(view -> showCallDialog(fromEntrustUser0.getUserPhone()));
                            ftlInspectionEntrustFromContactF.arrangeChildren();
                        }
                        if (fromEntrustUser.size() >= 2) {
                            ftlInspectionEntrustFromContactS.setVisibility(View.VISIBLE);
                            final EntrustPartyDetailEntity.EnturstPortsBean
                                    .entrustUserBean
                                    fromEntrustUser1 = fromEntrustUser.get(1);
                            tvInspectionEntrustFromContactNameS.setText(String.format("%s     ", fromEntrustUser1.getUserName()));
                            tvInspectionEntrustFromContactPhoneS.setText(String.format("%s     ", fromEntrustUser1.getUserPhone()));
                            tvInspectionEntrustFromContactTypeS.setText(
                                    TextUtils.isEmpty(fromEntrustUser1.getIdentityType()) ? "" : fromEntrustUser1.getIdentityType());
                            tvInspectionEntrustFromContactPhoneS.setOnClickListener(view -> showCallDialog(fromEntrustUser1.getUserPhone()));
                            ftlInspectionEntrustFromContactS.arrangeChildren();
                        }
                        if (fromEntrustUser.size() >= 3) {
                            ftlInspectionEntrustFromContactT.setVisibility(View.VISIBLE);
                            final EntrustPartyDetailEntity.EnturstPortsBean
                                    .entrustUserBean
                                    fromEntrustUser2 = fromEntrustUser.get(2);
                            tvInspectionEntrustFromContactNameT.setText(String.format("%s     ", fromEntrustUser2.getUserName()));
                            tvInspectionEntrustFromContactPhoneT.setText(String.format("%s     ", fromEntrustUser2.getUserPhone()));
                            tvInspectionEntrustFromContactTypeT.setText(TextUtils.isEmpty(fromEntrustUser2.getIdentityType()) ? "" : fromEntrustUser2
                                    .getIdentityType());
                            tvInspectionEntrustFromContactPhoneT.setOnClickListener(view -> showCallDialog(fromEntrustUser2.getUserPhone()));
                            ftlInspectionEntrustFromContactT.arrangeChildren();
                        }
                    }
                    // Node names are joined with "/" and empty names skipped, then one trailing
                    // slash is removed. For example ["Draft", "", "Sampling"] gives
                    // "Draft/Sampling". With no content list the previous text is kept.
                    if (environts.get(i).getEntrustContent() == null || environts.get(i).getEntrustContent().isEmpty()) {
                    } else {
                        StringBuilder strB = new StringBuilder();
                        for (int x = 0; x < environts.get(i).getEntrustContent().size(); x++) {
                            if (TextUtils.isEmpty(environts.get(i).getEntrustContent().get(x).getNodeName())) {
                            } else {
                                strB.append("" + environts.get(i).getEntrustContent().get(x).getNodeName() + "/");
                            }
                        }
                        if (strB.toString().endsWith("/")) {
                            strB.delete(strB.length() - 1, strB.length());
                        }
                        tvFromCheckContents.setText(strB.toString());
                    }

                } else if ("1".equals(environts.get(i).getPortType())) {
                    // num counts type-"1" ports in list order, and only counts 1 to 3 add a row.
                    // Traced with types [0,1,1,1,1]: the three ports at indexes 1, 2 and 3 get
                    // rows, and the fifth port is skipped.
                    num++;
                    if (num == 1 && environts != null && !environts.isEmpty()) {
                        unLoadingPortInfo.addView(createPortItemView(environts, i));
                    }
                    if (num == 2 && environts != null && !environts.isEmpty()) {
                        unLoadingPortInfo.addView(createPortItemView(environts, i));
                    }
                    if (num == 3 && environts != null && !environts.isEmpty()) {
                        unLoadingPortInfo.addView(createPortItemView(environts, i));
                    }
                } else {
                    // A port of any other type hides the top section, even if an earlier type-"0"
                    // port in the list had made it visible.
                    llInspectionEntrutFromPort.setVisibility(View.GONE);
                }
            }
        }

        // Opens the port page in mode "0" with the whole list, the joined check contents and index
        // 0. The loop calls it once for each type-"0" port, so the list is expected to contain one
        // such port.
        llInspectionEntrutFromPort.setOnClickListener(v -> {
            for (int i = 0; i < environts.size(); i++) {
                if (environts.get(i).getPortType().equals("0")) {
                    PageManager.openInspectionEntrustPort(mContext, "0", environts, tvFromCheckContents.getText().toString(), 0);
                }
            }
        });
    }

    // Fills the header fields. A null base info skips the whole section. The goods list is read at
    // index 0 without a size check, so it is expected to hold at least one entry. Empty text
    // fields fall back to "-".
    private void bindOrderBaseInfo(final EntrustPartyDetailEntity data) {
        if (data.getBaseInfo() == null) {
            return;
        }

        final EntrustPartyDetailEntity.InspInfoEntity baseInfo = data.getBaseInfo();
        // The order number label keeps its prefix in both branches; an empty number shows the
        // prefix followed by "-".
        if (TextUtils.isEmpty(baseInfo.getCiOrderNo())) {
            tvInspectionEntrustOrderNumber.setText("委托单编号：-");
        } else {
            tvInspectionEntrustOrderNumber.setText("委托单编号：" + baseInfo.getCiOrderNo());
        }
        if (!TextUtils.isEmpty(baseInfo.getWaybillOrderNo())) {
            llInspectionEntrustBillWaybillNumber.setVisibility(View.VISIBLE);
            tvInspectionEntrustOrderWaybillNumber.setText(baseInfo.getWaybillOrderNo());
        } else {
            llInspectionEntrustBillWaybillNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseInfo.getShipName())) {
            tvInspectionEntrustShipName.setText(baseInfo.getShipName());
        } else {
            tvInspectionEntrustShipName.setText("-");
        }
        // Quantities get a tonnage suffix, for example signGood "500" is shown as "500吨"; an empty
        // quantity shows "-".
        tvInspectionEntrustGoodsNameF.setText(baseInfo.getSignGoods().get(0).getGoodName());
        if (!TextUtils.isEmpty(baseInfo.getSignGoods().get(0).getSignGood())) {
            tvInspectionEntrustSignGoodF.setText("" + baseInfo.getSignGoods().get(0).getSignGood() + "吨");
        } else {
            tvInspectionEntrustSignGoodF.setText("-");
        }
        // The second goods row is shown only when a second entry exists and has a name. When there
        // is only one entry, the row keeps whatever visibility it had before.
        if (baseInfo.getSignGoods().size() > 1) {
            if (!TextUtils.isEmpty(baseInfo.getSignGoods().get(1).getGoodName())) {
                llInspectionEntrustGoodsNameS.setVisibility(View.VISIBLE);
                llInspectionEntrustSignGoodS.setVisibility(View.VISIBLE);
                tvInspectionEntrustGoodsNameS.setText(baseInfo.getSignGoods().get(1).getGoodName());
                if (!TextUtils.isEmpty(baseInfo.getSignGoods().get(1).getSignGood())) {
                    tvInspectionEntrustSignGoodS.setText("" + baseInfo.getSignGoods().get(1).getSignGood() + "吨");
                } else {
                    tvInspectionEntrustSignGoodS.setText("-");
                }
            } else {
                llInspectionEntrustGoodsNameS.setVisibility(View.GONE);
                llInspectionEntrustSignGoodS.setVisibility(View.GONE);
            }
        }
        // The third row is checked only when the list has exactly three entries.
        if (baseInfo.getSignGoods().size() == 3) {
            if (!TextUtils.isEmpty(baseInfo.getSignGoods().get(2).getGoodName())) {
                llInspectionEntrustGoodsNameT.setVisibility(View.VISIBLE);
                llInspectionEntrustSignGoodT.setVisibility(View.VISIBLE);
                tvInspectionEntrustGoodsNameT.setText(baseInfo.getSignGoods().get(2).getGoodName());
                if (!TextUtils.isEmpty(baseInfo.getSignGoods().get(2).getSignGood())) {
                    tvInspectionEntrustSignGoodT.setText("" + baseInfo.getSignGoods().get(2).getSignGood() + "吨");
                } else {
                    tvInspectionEntrustSignGoodT.setText("-");
                }
            } else {
                llInspectionEntrustGoodsNameT.setVisibility(View.GONE);
                llInspectionEntrustSignGoodT.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(baseInfo.getEntrustRemark())) {
            tvInspectionEntrustRemark.setText(baseInfo.getEntrustRemark());
        } else {
            tvInspectionEntrustRemark.setText("-");
        }
        // A null refer list shows the placeholder text and hides the grid; a non-null list, even
        // an empty one, shows the grid with a new adapter.
        if (baseInfo.getReferInfos() == null) {
            tvInspectionEntrustReferInfo.setVisibility(View.VISIBLE);
            gvInspectionEntrustReferInfo.setVisibility(View.GONE);
        } else {
            tvInspectionEntrustReferInfo.setVisibility(View.GONE);
            gvInspectionEntrustReferInfo.setVisibility(View.VISIBLE);
            referInfoAdapter = new GridViewAdapter(mContext, data.getBaseInfo().getReferInfos());
            gvInspectionEntrustReferInfo.setAdapter(referInfoAdapter);
        }
    }

    // The section title is always shown. When both receivers and cc are null the flag reads "否"
    // (no) and the address list is hidden. Otherwise it reads "是" (yes), and each non-empty list
    // fills its own email view.
    private void bindEmailInfo(final EntrustPartyDetailEntity data) {
        final EntrustPartyDetailEntity.InspInfoEntity baseInfo = data.getBaseInfo();
        if (null == baseInfo.getReceivers() && null == baseInfo.getRecipients()) {
            llInspectionEntrustDetailEmailTitle.setVisibility(View.VISIBLE);
            llInspectionEntrustDetailEmail.setVisibility(View.GONE);
            tvInspectionEntrustDetailEmail.setText("否");
        } else {
            llInspectionEntrustDetailEmailTitle.setVisibility(View.VISIBLE);
            llInspectionEntrustDetailEmail.setVisibility(View.VISIBLE);
            tvInspectionEntrustDetailEmail.setText("是");
            if (null != baseInfo.getReceivers() && !baseInfo.getReceivers().isEmpty()) {
                evInspectionEntrustDetailReceiver.setEmails(buildReceiverEmails(baseInfo.getReceivers()));
            }
            if (null != baseInfo.getRecipients() && !baseInfo.getRecipients().isEmpty()) {
                evInspectionEntrustDetailCc.setEmails(buildCcEmails(baseInfo.getRecipients()));
            }
        }
    }

    // Each entry becomes "(name)" when a name is present, then the address, then "(status" when a
    // status is present, and always ends with ");". Traced: name C, address A, status S gives
    // "(C)A(S);". A null list yields an empty result.
    private ArrayList<String> buildReceiverEmails(List<ChooseEmailEntity.EmailBean> receivers) {
        ArrayList<String> result = new ArrayList<>();
        if (null != receivers) {
            for (ChooseEmailEntity.EmailBean receiver : receivers) {
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(receiver.getContactName())) {
                    stringBuilder.append("(").append(receiver.getContactName()).append(")");
                }
                stringBuilder.append(receiver.getEmailAddress());
                if (!TextUtils.isEmpty(receiver.getStatus())) {
                    stringBuilder.append("(").append(receiver.getStatus());
                }
                stringBuilder.append(");");
                result.add(stringBuilder.toString().trim());
            }
        }
        return result;
    }

    // Same format as buildReceiverEmails, applied to the cc recipients.
    private List<String> buildCcEmails(List<ChooseEmailEntity.EmailBean> recipients) {
        ArrayList<String> result = new ArrayList<>();
        if (null != recipients) {
            for (ChooseEmailEntity.EmailBean recipient : recipients) {
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(recipient.getContactName())) {
                    stringBuilder.append("(").append(recipient.getContactName()).append(")");
                }
                stringBuilder.append(recipient.getEmailAddress());
                if (!TextUtils.isEmpty(recipient.getStatus())) {
                    stringBuilder.append("(").append(recipient.getStatus());
                }
                stringBuilder.append(");");
                result.add(stringBuilder.toString().trim());
            }
        }
        return result;
    }

    // Shown for ERROR_CODE_PENDING_CHANGE. Confirming reloads the detail, so the page catches up
    // with the server state that blocked the action.
    private void showErrorDialog(String msg) {
        DialogManager.create(mContext).showScrollDialog("无法操作委托单", msg, "", "确定", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                reloadDetail();
            }
        });
    }

    // Marks the notice as shown before displaying it, so the reload after a later action cannot
    // show it a second time. The right button opens the edit history for this order.
    private void showCancelNoticeDialog(final EntrustPartyDetailEntity data, String s, String s2) {
        cancelDialogShown = true;
        DialogManager.create(mContext).showScrollDialog(s, s2, "", "查看委托单详情", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                PageManager.openOrderEditHistory(mContext,
                        data.getBaseInfo().getCiOrderNo(),
                        data.getBaseInfo().getChildOrderId());
            }
        });
    }

    // A null dictCode shows the reject dialog with no reason list; submitting it sends action
    // "reject" with null dict fields and the typed text. Otherwise cancel reasons are fetched
    // first, and submitting sends "cancel" with the chosen item's dict code and value. operateType
    // is passed to the dialog unchanged.
    private void showCancelDialog(final int operateType, final EntrustPartyDetailEntity data, DictCode dictCode) {
        if (null == dictCode) {
            new InspectionCancelDialog(mContext, null, operateType, (dict, input) -> updateOrderStatus(data.getBaseInfo().getCiOrderNo(), data
                    .getBaseInfo().getChildOrderId(), "reject", null, null, input)).show(getSupportFragmentManager(), "");
            // The reload runs right after the dialog is shown, not after it is submitted; the
            // submit itself calls reloadDetail when it succeeds.
            reloadDetail();
        } else {
            // If the dictionary response is null no dialog appears; fetch errors go to the default
            // SimpleHttpCallback handling.
            DictManager.getInstance().fetchDictItems(mContext, dictCode, new SimpleHttpCallback<DictListRspEntity>(mContext) {
                @Override
                public void success(DictListRspEntity dictEntityList) {
                    super.success(dictEntityList);
                    if (null == dictEntityList) {
                        return;
                    }
                    List cancelTypeDetail = dictEntityList.getDictEntityList();
                    new InspectionCancelDialog(EntrustingPartyOrderActivity.this.mContext, cancelTypeDetail, operateType, (dict, input) -> updateOrderStatus
                            (data.getBaseInfo().getCiOrderNo(), data.getBaseInfo().getChildOrderId(),
                                    "cancel", dict.getDictCode(), dict.getItemValue(), input)).show(getSupportFragmentManager(), "");
                    reloadDetail();
                }
            });
        }
    }

    // Sends an order action. A "cancel" from a non-inspection user goes to cancelEntrustOrder,
    // keyed by order number only. Every other action, including a cancel from an inspection user,
    // goes to updateEntrustOrderStatus with the child order id and action name. The action must
    // not be null, because it is compared with equals.
    public void updateOrderStatus(String ciOrderNo, String _childOrderId, String action, String dictCode, String itemValue, String content) {
        showProgressDialog();
        if (action.equals("cancel") && !UserManager.getInstance().isInspection()) {
            RequestManager.cancelEntrustOrder(ciOrderNo, content, dictCode, itemValue, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void error(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    // Only the pending-change code gets the dialog that reloads on confirm; other
                    // codes go to the default error handling of SimpleHttpCallback.
                    if (errorCode == ERROR_CODE_PENDING_CHANGE) {
                        showErrorDialog(errorMsg);
                    } else {
                        super.error(errorCode, errorMsg);
                    }
                }

                @Override
                public void success(BaseEntity data) {
                    super.success(data);
                    dismissProgressDialog();
                    if (null == data) {
                        return;
                    }
                    // A successful action reloads the page so status, buttons and audit markers
                    // match the server.
                    reloadDetail();
                }
            });
        } else {
            RequestManager.updateEntrustOrderStatus(ciOrderNo, _childOrderId, action, "", content, dictCode, itemValue, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void error(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    if (errorCode == ERROR_CODE_PENDING_CHANGE) {
                        showErrorDialog(errorMsg);
                    } else {
                        super.error(errorCode, errorMsg);
                    }
                }

                @Override
                public void success(BaseEntity data) {
                    super.success(data);
                    dismissProgressDialog();
                    if (null == data) {
                        return;
                    }
                    reloadDetail();
                }
            });
        }
    }

    // Builds one row for the port at position. A null list returns null. The row opens the port
    // page in mode "1" at that index when the port's type is "1".
    private View createPortItemView(List<EntrustPartyDetailEntity.EnturstPortsBean> environts, int position) {
        if (environts == null) {
            return null;
        }
        // Inflated without a parent; bindEntrustPorts attaches it with addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_entrust_port_order_layout, null);
        TextView tvInspectionEntrustToPortName = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_port_name);
        TextView tvToCheckContents = (TextView) view.findViewById(R.id.tv_to_check_contents);
        TextView tvInspectionEntrustToArrivalTime = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_arrival_time);
        FlexTextLayout ftlInspectionEntrustToContactF = (FlexTextLayout) view.findViewById(R.id.ftl_inspection_entrust_to_contact_f);
        TextView tvInspectionEntrustToContactNameF = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_name_f);
        TextView tvInspectionEntrustToContactPhoneF = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_phone_f);
        TextView tvInspectionEntrustToContactTypeF = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_type_f);
        FlexTextLayout ftlInspectionEntrustToContactS = (FlexTextLayout) view.findViewById(R.id.ftl_inspection_entrust_to_contact_s);
        TextView tvInspectionEntrustToContactNameS = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_name_s);
        TextView tvInspectionEntrustToContactPhoneS = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_phone_s);
        TextView tvInspectionEntrustToContactTypeS = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_type_s);
        FlexTextLayout ftlInspectionEntrustToContactT = (FlexTextLayout) view.findViewById(R.id.ftl_inspection_entrust_to_contact_t);
        TextView tvInspectionEntrustToContactNameT = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_name_t);
        TextView tvInspectionEntrustToContactPhoneT = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_phone_t);
        TextView tvInspectionEntrustToContactTypeT = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_contact_type_t);
        TextView tvInspectionEntrustToStatus = (TextView) view.findViewById(R.id.tv_inspection_entrust_to_status);
        LinearLayout llToCancelReason = (LinearLayout) view.findViewById(R.id.ll_to_cancel_reason);
        TextView tvToCancelReason = (TextView) view.findViewById(R.id.tv_to_cancel_reason);
        // The list and position are captured here, so the click opens the port page with the list
        // from the bind that created this row.
        view.setOnClickListener(v -> {
            if (environts.get(position).getPortType().equals("1")) {
                PageManager.openInspectionEntrustPort(mContext, "1", environts, tvToCheckContents.getText().toString(), position);
            }
        });
        // Same status mapping as the top section: only "-1" shows the cancel reason row, and
        // unknown or empty codes leave the status text from the layout.
        if (!TextUtils.isEmpty(environts.get(position).getStatus())) {
            if (environts.get(position).getStatus().equals("0")) {
                tvInspectionEntrustToStatus.setText("待接单");
            } else if (environts.get(position).getStatus().equals("1")) {
                tvInspectionEntrustToStatus.setText("执行中");
            } else if (environts.get(position).getStatus().equals("2")) {
                tvInspectionEntrustToStatus.setText("已完成");
            } else if (environts.get(position).getStatus().equals("-1")) {
                tvInspectionEntrustToStatus.setText("已取消");
                llToCancelReason.setVisibility(View.VISIBLE);
                tvToCancelReason.setText(environts.get(position).getCancelReason());
            }
        }
        // As in the top section, inspection users do not see the per-port status.
        if(UserManager.getInstance().isInspection()){
            tvInspectionEntrustToStatus.setVisibility(View.GONE);
        }
        tvInspectionEntrustToPortName.setText(environts.get(position).getPortName());
        if (!TextUtils.isEmpty(environts.get(position).getArrivalTime())) {
            tvInspectionEntrustToArrivalTime.setText(environts.get(position).getArrivalTime());
        } else {
            tvInspectionEntrustToArrivalTime.setText("-");
        }
        final List<EntrustPartyDetailEntity.EnturstPortsBean
                .entrustUserBean> fromEntrustUser = environts.get
                (position)
                .getEntrustUser();
        // A port without a contact list shows no contacts. At most three contacts are shown, as
        // in the loading section.
        if (fromEntrustUser != null && fromEntrustUser.size() >= 1) {
            tvInspectionEntrustToContactPhoneF.setVisibility(View.VISIBLE);
            final EntrustPartyDetailEntity.EnturstPortsBean
                    .entrustUserBean
                    fromEntrustUser0 = fromEntrustUser.get(0);
            tvInspectionEntrustToContactNameF.setText(String.format("%s     ", fromEntrustUser0.getUserName()));
            tvInspectionEntrustToContactPhoneF.setText(String.format("%s     ", fromEntrustUser0.getUserPhone()));
            tvInspectionEntrustToContactTypeF.setText(TextUtils.isEmpty(fromEntrustUser0.getIdentityType()) ? "" : fromEntrustUser0.getIdentityType());
            tvInspectionEntrustToContactPhoneF.setOnClickListener(v -> showCallDialog(fromEntrustUser0.getUserPhone()));
            ftlInspectionEntrustToContactF.arrangeChildren();
        }
        if (fromEntrustUser != null && fromEntrustUser.size() >= 2) {
            ftlInspectionEntrustToContactS.setVisibility(View.VISIBLE);
            final EntrustPartyDetailEntity.EnturstPortsBean
                    .entrustUserBean
                    fromEntrustUser1 = fromEntrustUser.get(1);
            tvInspectionEntrustToContactNameS.setText(String.format("%s     ", fromEntrustUser1.getUserName()));
            tvInspectionEntrustToContactPhoneS.setText(String.format("%s     ", fromEntrustUser1.getUserPhone()));
            tvInspectionEntrustToContactTypeS.setText(TextUtils.isEmpty(fromEntrustUser1.getIdentityType()) ? "" : fromEntrustUser1.getIdentityType());
            tvInspectionEntrustToContactPhoneS.setOnClickListener(v -> showCallDialog(fromEntrustUser1.getUserPhone()));
            ftlInspectionEntrustToContactS.arrangeChildren();
        }
        if (fromEntrustUser != null && fromEntrustUser.size() >= 3) {
            ftlInspectionEntrustToContactT.setVisibility(View.VISIBLE);
            final EntrustPartyDetailEntity.EnturstPortsBean
                    .entrustUserBean
                    fromEntrustUser2 = fromEntrustUser.get(2);
            tvInspectionEntrustToContactNameT.setText(String.format("%s     ", fromEntrustUser2.getUserName()));
            tvInspectionEntrustToContactPhoneT.setText(String.format("%s     ", fromEntrustUser2.getUserPhone()));
            tvInspectionEntrustToContactTypeT.setText(TextUtils.isEmpty(fromEntrustUser2.getIdentityType()) ? "" : fromEntrustUser2.getIdentityType());
            tvInspectionEntrustToContactPhoneT.setOnClickListener(v -> showCallDialog(fromEntrustUser2.getUserPhone()));
            ftlInspectionEntrustToContactT.arrangeChildren();
        }
        // Builds the check-contents text for this row the same way as the top section: non-empty
        // node names joined by "/" with no trailing slash. The click above reads this text when it
        // opens the port page.
        if (environts.get(position).getEntrustContent() == null || environts.get(position).getEntrustContent().isEmpty()) {
        } else {
            StringBuilder strB = new StringBuilder();
            for (int j = 0; j < environts.get(position).getEntrustContent().size(); j++) {
                if (TextUtils.isEmpty(environts.get(position).getEntrustContent().get(j).getNodeName())) {
                } else {
                    strB.append("" + environts.get(position).getEntrustContent().get(j).getNodeName() + "/");
                }
            }
            if (strB.toString().endsWith("/")) {
                strB.delete(strB.length() - 1, strB.length());
            }
            tvToCheckContents.setText(strB.toString());
        }
        return view;
    }
}
