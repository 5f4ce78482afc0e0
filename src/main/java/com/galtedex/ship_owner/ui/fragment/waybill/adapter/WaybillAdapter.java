/*
 * Fills each row of a waybill list and wires its buttons. getView reuses rows through a ViewHolder
 * kept as the row tag. It writes the text fields, then runs visibility rules in a fixed sequence
 * in which later checks override earlier ones: entrust-inspection state, permission, storage
 * source, status, role, then read-only mode, so the order of these blocks decides what the user
 * sees. Click handlers log a tracking event, then open a page, or show a toast when optStatus
 * blocks the action. Task allocation goes through allocateTask, which first asks the server for
 * the audit status and opens the allocation page only when it is 0.
 */
package com.galtedex.ship_owner.ui.fragment.waybill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.manager.UserPermissionManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.WaybillAuditStatusEntity;
import com.galtedex.ship_owner.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.waybill.WaybillFragment;

import java.util.List;

public class WaybillAdapter extends BaseListAdapter<WaybillRspEntity.WaybillEntity> {


    /**
     * When true, getView hides both entrust buttons, the do-task and allocate-task entries, the
     * to-do dot, and the status-3 evaluation entry.
     */
    private boolean readOnly;

    /**
     * The context inflates rows and is handed to every page-opening call, toast and dialog below.
     */
    public WaybillAdapter(Context context, List<WaybillRspEntity.WaybillEntity> list, boolean readOnly) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.readOnly = readOnly;
    }

    /**
     * Account type compared with UserManager.getAccountType(); users of this type get no entrust
     * buttons, and neither do service providers or visitors.
     */
    private static final int ROLE_VIRTUAL_SPONSOR = 2;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; otherwise the holder is read
        // back from the tag. Because rows are reused, each visibility and text set below must be
        // written for every item, or the previous item's state shows through.
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(
                    R.layout.item_waybill, null);
            viewHolder = new ViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // 加载数据
        WaybillRspEntity.WaybillEntity item = getItem(position);

        viewHolder.tvItemWaybillCreateTime.setText(StringUtils.objectToString(item.getCreateTime()));
        viewHolder.waybShipName.setText(StringUtils.objectToString(item.getShipName()));
        // A ship level of 0 hides the rating bar; any other level is shown as that many stars, for
        // example 3 fills three.
        if (item.getShipLevel() == 0) {
            viewHolder.waybRating.setVisibility(View.GONE);
        } else {
            viewHolder.waybRating.setRating(item.getShipLevel());
            viewHolder.waybRating.setVisibility(View.VISIBLE);
        }
        // Both ends known: from-port, arrow and to-port are all shown. The to-port text joins up
        // to three names with "-", and the third name is used only when the second is also
        // present. For example, F="A", S="B" and T empty give "A-B", while F="A", S empty and
        // T="C" give just "A".
        if (!TextUtils.isEmpty(item.getFromPortName()) && !TextUtils.isEmpty(item.getToPortNameF())) {
            viewHolder.llFromPortWithIcon.setVisibility(View.VISIBLE);
            viewHolder.ivPortName.setVisibility(View.VISIBLE);
            viewHolder.llToPortWithIcon.setVisibility(View.VISIBLE);
            viewHolder.tvItemWaybillFromPort.setText(item.getFromPortName());

            if (!TextUtils.isEmpty(item.getToPortNameS()) && !TextUtils.isEmpty(item.getToPortNameT())) {
                viewHolder.tvItemWaybillToPort.setText(item.getToPortNameF() + "-" + item.getToPortNameS() + "-" + item.getToPortNameT());  // 卸货港口：到港
            } else if (!TextUtils.isEmpty(item.getToPortNameS())) {
                viewHolder.tvItemWaybillToPort.setText(item.getToPortNameF() + "-" + item.getToPortNameS());
            } else {
                viewHolder.tvItemWaybillToPort.setText(item.getToPortNameF());
            }
        } else if (!TextUtils.isEmpty(item.getFromPortName())) {
            viewHolder.llFromPortWithIcon.setVisibility(View.VISIBLE);
            viewHolder.ivPortName.setVisibility(View.GONE);
            viewHolder.llToPortWithIcon.setVisibility(View.GONE);
            viewHolder.tvItemWaybillFromPort.setText(item.getFromPortName());
        } else if (!TextUtils.isEmpty(item.getToPortNameF())) {
            viewHolder.llToPortWithIcon.setVisibility(View.VISIBLE);
            viewHolder.llFromPortWithIcon.setVisibility(View.GONE);
            viewHolder.ivPortName.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getToPortNameS()) && !TextUtils.isEmpty(item.getToPortNameT())) {
                viewHolder.tvItemWaybillToPort.setText(item.getToPortNameF() + "-" + item.getToPortNameS() + "-" + item.getToPortNameT());  // 卸货港口：到港
            } else if (!TextUtils.isEmpty(item.getToPortNameS())) {
                viewHolder.tvItemWaybillToPort.setText(item.getToPortNameF() + "-" + item.getToPortNameS());
            } else {
                viewHolder.tvItemWaybillToPort.setText(item.getToPortNameF());
            }
        }

        // Without a range the cargo reads "category/total ", for example "Coal/500 ". With one it
        // reads "Coal/500 ± 5%". The percent sign is passed as an argument, so the format string
        // needs no escaped %.
        if (TextUtils.isEmpty(StringUtils.nullToEmpty(item.getSignTotalRange()))) {
            viewHolder.tvItemWaybillGoods.setText(String.format("%s/%s ",
                    StringUtils.nullToEmpty(item.getMaterialCategoryName()),
                    StringUtils.nullToEmpty(item.getSignTotal())));
        } else {
            viewHolder.tvItemWaybillGoods.setText(String.format("%s/%s \u00B1 %s%s",
                    StringUtils.nullToEmpty(item.getMaterialCategoryName()),
                    StringUtils.nullToEmpty(item.getSignTotal()),
                    StringUtils.nullToEmpty(item.getSignTotalRange()),
                    "%"));
        }
        // With both dates empty the format yields only the one-character separator; any result
        // shorter than 3 characters is blanked so a bare separator never shows.
        String loadDate = String.format("%s至%s", StringUtils.nullToEmpty(item.getLoadDateStart()), StringUtils.nullToEmpty(item.getLoadDateEnd()));
        if (loadDate.length() < 3) {
            loadDate = "";
        }
        // Status drives the label switch further down; values 3 and 4 also hide both entrust
        // buttons.
        int status = item.getStatus();
        /*
          运单是否是由库存运单
         */
        boolean isStorageWayBill = WaybillRspEntity.WaybillEntity.SOURCE_STORAGE.equals(item.getSource());
        /*
         检验状态，1 包含待委托和待确认
         所有运单的委托检验状态 0-委托检验 1-继续委托检验 2-全部完成检验
         */
        int isAllInsp = item.getIsAllInsp();
        // optStatus gates every entrust click: 0 lets the action through, 1 and 2 show a
        // waiting-for-approval toast, and any other value makes the click do nothing beyond
        // logging.
        int optStatus = item.getOptStatus();
        int isAllShipagent = item.getIsAllShipagent();
        /*
        委托检验和委托船代都已全部完成,则不显示
         */
        if (!(isAllInsp == 2 && isAllShipagent == 2)) {
            // For isAllInsp 0, 1 or 2 the block below overwrites this result, so this choice only
            // stands for other isAllInsp values.
            if (status == 3 || status == 4) {
                viewHolder.llEntrustInspect.setVisibility(View.GONE);
            } else {
                viewHolder.llEntrustInspect.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
        }
        // Inspection state: 0 shows the first-time label without the icon, 1 shows the icon and
        // the continue label, and 2 shows the icon but hides the button.
        if (isAllInsp == 0) {
            viewHolder.ivIconCommercialInspection.setVisibility(View.GONE);
            viewHolder.tvEntrustInspect.setText("委托商检");
            viewHolder.llEntrustInspect.setVisibility(View.VISIBLE);
        } else if (isAllInsp == 1) {
            viewHolder.ivIconCommercialInspection.setVisibility(View.VISIBLE);
            viewHolder.tvEntrustInspect.setText("继续委托商检");
            viewHolder.llEntrustInspect.setVisibility(View.VISIBLE);
        } else if (isAllInsp == 2) {
            viewHolder.ivIconCommercialInspection.setVisibility(View.VISIBLE);
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
        }
        //如果没有商检权限,则不显示商检
        if (!UserPermissionManager.getInstance().canCreateEntrust()) {
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
        }
        if (isStorageWayBill) {
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
        }
        // Statuses 3 and 4 hide both entrust buttons. Otherwise the ship-agency button follows
        // isAllShipagent the same way the inspection button follows isAllInsp.
        if (status == 3 || status == 4) {
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
            viewHolder.llEntrustShipAgency.setVisibility(View.GONE);
        } else {
            if (isAllShipagent == 0) {
                viewHolder.ivIconShipAgency.setVisibility(View.GONE);
                viewHolder.tvEntrustShipAgency.setText("委托船代");
                viewHolder.llEntrustShipAgency.setVisibility(View.VISIBLE);
                // The waybill number is captured as text at bind time, so the listener acts on
                // this row's item.
                String waybillNoText = StringUtils.nullToEmpty(item.getWaybillNo() + "");
                //添加埋点
                viewHolder.llEntrustShipAgency.setOnClickListener(view -> {
                    StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydrw_wtcd_click");
                    if (optStatus == 0) {
                        PageManager.openShipAgentCompanyList(context, waybillNoText);
                    } else if (optStatus == 1) {
                        ToastUtils.showToast(context
                                , "该运单正在“等待修改审批”中，无法委托");
                    } else if (optStatus == 2) {
                        ToastUtils.showToast(context
                                , "该运单正在“等待审批”中，无法委托");
                    }
                });
            } else if (isAllShipagent == 1) {
                viewHolder.ivIconShipAgency.setVisibility(View.VISIBLE);
                viewHolder.tvEntrustShipAgency.setText("继续委托船代");
                viewHolder.llEntrustShipAgency.setVisibility(View.VISIBLE);
                String waybillNoText = StringUtils.nullToEmpty(item.getWaybillNo() + "");
                //添加埋点
                viewHolder.llEntrustShipAgency.setOnClickListener(view -> {
                    StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydrw_wtcd_click");
                    if (optStatus == 0) {
                        PageManager.openShipAgentOrderList(this.context, waybillNoText);
                    } else if (optStatus == 1) {
                        ToastUtils.showToast(context
                                , "该运单正在“等待修改审批”中，无法委托");
                    } else if (optStatus == 2) {
                        ToastUtils.showToast(context
                                , "该运单正在“等待审批”中，无法委托");
                    }
                });
            } else if (isAllShipagent == 2) {
                // Everything has been entrusted: only the icon remains and the button is hidden.
                viewHolder.ivIconShipAgency.setVisibility(View.VISIBLE);
                viewHolder.llEntrustShipAgency.setVisibility(View.GONE);
            }
        }

        /**
         * 如果是虚拟货主、金融方角色，则不显示里面的 委托商检 和 委托船代的功能
         */
        if (UserManager.getInstance().getAccountType() == ROLE_VIRTUAL_SPONSOR || UserManager.getInstance().isServiceProvider() ||
                UserManager.getInstance().isVisitor()) {
            // The role check comes after every rule above, so these users never see either entrust
            // button, whatever the waybill state.
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
            viewHolder.llEntrustShipAgency.setVisibility(View.GONE);
        }
        //添加委托商检功能的给点点击事件
        viewHolder.llEntrustInspect.setOnClickListener(view -> {
            //添加埋点
            StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydrw_wtsj_click");
            // This listener is set on every bind, even when the button is hidden. A click with
            // optStatus 0 opens the inspection page with the waybill number.
            if (optStatus == 0) {
                //跳转商检
                PageManager.openPlaceCommodityInspection(this.context, item.getWaybillNo());
            } else if (optStatus == 1) {
                ToastUtils.showToast(context
                        , "该运单正在“等待修改审批”中，无法委托");
            } else if (optStatus == 2) {
                ToastUtils.showToast(context
                        , "该运单正在“等待审批”中，无法委托");
            }

        });
        // The load-date text was computed earlier, but it is applied only here, after the entrust
        // rules.
        viewHolder.tvItemWaybillLoadDate.setText(loadDate);
        viewHolder.tvItemWaybillNavigation.setText(item.getShipVoyage());
        /**
         *  只读模式
         */
        if (readOnly) {
            // Read-only mode overrides the task and entrust visibility set above for every status.
            viewHolder.llEntrustShipAgency.setVisibility(View.GONE);
            viewHolder.llItemWaybillDoTask.setVisibility(View.GONE);
            viewHolder.llEntrustInspect.setVisibility(View.GONE);
            viewHolder.ivItemWaybillTodoRedPoint.setVisibility(View.GONE);

            viewHolder.llItemWaybillAllocateTask.setVisibility(View.GONE);
        } else if (status != 3) {
            viewHolder.ivItemWaybillTodoRedPoint.setVisibility(item.isHasTodoTask()
                    ? View.VISIBLE : View.GONE);
            viewHolder.llItemWaybillAllocateTask.setVisibility(item.isOwener() ?
                    View.VISIBLE : View.GONE);
        } else {
            // At status 3 allocation is closed. The do-task entry and to-do dot stay only while
            // statusClose equals STATUS_CLOSE_NOT_ENDED.
            viewHolder.llItemWaybillAllocateTask.setVisibility(View.GONE);
            if (WaybillRspEntity.WaybillEntity.STATUS_CLOSE_NOT_ENDED.equals(item.getStatusClose())) {//未结束
                viewHolder.ivItemWaybillTodoRedPoint.setVisibility(item.isHasTodoTask()
                        ? View.VISIBLE : View.GONE);
                viewHolder.llItemWaybillDoTask.setVisibility(View.VISIBLE);
            } else {  //已结束
                viewHolder.ivItemWaybillTodoRedPoint.setVisibility(View.GONE);
                viewHolder.llItemWaybillDoTask.setVisibility(View.GONE);
            }
        }

        // Sets the status label from one of five string resources. The evaluation entry is shown
        // only for status 3 outside read-only mode. Values outside 0–4 change neither the label
        // nor the entry.
        switch (status) {
            case 0:
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_unallocated);
                viewHolder.llItemWaybillEvaluation.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_allocating);
                viewHolder.llItemWaybillEvaluation.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_executing);
                viewHolder.llItemWaybillEvaluation.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_allocated);
                viewHolder.llItemWaybillEvaluation.setVisibility(readOnly ? View.GONE : View.VISIBLE);
                break;
            case 4:
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_canceled);
                viewHolder.llItemWaybillEvaluation.setVisibility(View.GONE);
                break;
        }

        // A null judged flag hides the evaluation entry, overriding the status switch. Otherwise
        // only the icon is decided: "0", "1" and "2" map to 0–2, and "4" maps to 3, all of which
        // show the icon. Any other text, such as "3", stays at -1 and hides it.
        String judgedFlag = item.getJudgedFlag();
        //empty handle
        if (judgedFlag == null) {
            viewHolder.llItemWaybillEvaluation.setVisibility(View.GONE);
        } else {
            int theJudgedFlag = -1;
            switch (judgedFlag) {
                case "0":
                    theJudgedFlag = 0;
                    break;
                case "1":
                    theJudgedFlag = 1;
                    break;
                case "2":
                    theJudgedFlag = 2;
                    break;
                case "4":
                    theJudgedFlag = 3;
                    break;
                default:
                    break;
            }
            if (theJudgedFlag == 0 || theJudgedFlag == 1 || theJudgedFlag == 2 || theJudgedFlag == 3) {
                viewHolder.ivItemWaybillEvaluation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivItemWaybillEvaluation.setVisibility(View.GONE);
            }
        }

        // Opens the ship-location page with the item's MMSI and its waybill id as text.
        viewHolder.llItemWaybillShipLocation.setOnClickListener(view -> {
            //添加埋点
            StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydlist_View_map_click");
            PageManager.openShipLocation(this.context, item.getMmsi(), item.getWaybillId() + "");
        });
        // The id and chat group are copied into finals so the lambdas below capture this item's
        // values.
        final long waybillId = item.getWaybillId();
        final String chatGroupId = item.getChatGroupId();
        ///添加点击事件
        viewHolder.llItemWaybillChat.setOnClickListener(view -> {
            StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydlist_task_communication_click");
            // With no chat group id the user is told to ask a task member for an invite. With an
            // id set, the click opens that group's chat.
            if (TextUtils.isEmpty(chatGroupId)) {
                ToastUtils.showToast(context, "请联系任务帮成员邀请您进入");
            } else {
                CbPageManager.openChat(context, true, chatGroupId);
            }
        });
        // Opens the task detail only if the task is assigned to the current user; otherwise a
        // toast says no task has been assigned yet.
        final boolean assignMe = item.isAssignMe();
        viewHolder.llItemWaybillDoTask.setOnClickListener(view -> {
            StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydlist_While_task_click");
            if (assignMe) {
                CbPageManager.openTaskDetail(context, item.getWaybillId() + "");
            } else {
                ToastUtils.showToast(context, "暂未被分配任务");
            }
        });
        // The waybill id, as text, is passed as the waybill number that allocateTask sends to the
        // audit-status request.
        viewHolder.llItemWaybillAllocateTask.setOnClickListener(view -> allocateTask(StringUtils.nullToEmpty(waybillId + "")));
        // Opens the waybill detail with its evaluation, passing the id as text.
        viewHolder.llItemWaybillEvaluation.setOnClickListener(view -> CbPageManager.openWaybillDetailWithEvaluation(context, item.getWaybillId() + "", 1));

        return rowView;
    }

    /**
     * 获取接口是否有修改审核
     */
    private void allocateTask(String waybillNo) {
        // The request runs asynchronously, and the page or dialog is chosen only in success. Audit
        // status 0 logs the event and opens allocation. Statuses 1 and 2 show a blocking dialog
        // whose right button opens the waybill-modify page. Any other value does nothing.
        RequestManager.getUpdateAuditStatus(waybillNo, new SimpleHttpCallback<WaybillAuditStatusEntity>
                (context) {
            @Override
            public void success(WaybillAuditStatusEntity entity) {
                int auditStatus = entity.getAuditStatus();
                switch (auditStatus) {
                    case 0:
                        //添加埋点
                        StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydlist_assign_tasks_click");
                        CbPageManager.openAllocationTask(WaybillAdapter.this.context, StringUtils.objectToString(waybillNo));
                        break;
                    case 1:
                        // Statuses 1 and 2 show the same dialog and differ only in the message
                        // text; the left button has no action of its own.
                        DialogManager.create(WaybillAdapter.this.context).showScrollDialog("无法分配任务节点"
                                , "您的运单存在“等待对方审批”状态信息\n请查看"
                                , "确定", "查看修改信息", new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                PageManager.openWaybillModify(WaybillAdapter.this.context, waybillNo);
                            }
                        });
                        break;
                    case 2:
                        DialogManager.create(WaybillAdapter.this.context).showScrollDialog("无法分配任务节点"
                                , "您的运单存在“等待修改审批”状态信息\n请查看"
                                , "确定", "查看修改信息", new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                PageManager.openWaybillModify(WaybillAdapter.this.context, waybillNo);
                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * Holds the row's 25 views, bound once per inflated row and reused through the row tag for
     * every item that row later shows.
     */
    static class ViewHolder {
        @BindView(R.id.ll_from_port_with_icon)
        LinearLayout llFromPortWithIcon;
        @BindView(R.id.iv_port_name)
        ImageView ivPortName;
        @BindView(R.id.ll_to_port_with_icon)
        LinearLayout llToPortWithIcon;
        @BindView(R.id.tv_item_waybill_from_port)
        TextView tvItemWaybillFromPort;
        @BindView(R.id.tv_item_waybill_status)
        TextView tvItemWaybillStatus;
        @BindView(R.id.tv_item_waybill_to_port)
        TextView tvItemWaybillToPort;
        @BindView(R.id.wayb_ship_name)
        TextView waybShipName;
        @BindView(R.id.wayb_rating)
        RatingBar waybRating;
        @BindView(R.id.tv_item_waybill_goods)
        TextView tvItemWaybillGoods;
        @BindView(R.id.tv_item_waybill_load_date)
        TextView tvItemWaybillLoadDate;
        @BindView(R.id.tv_item_waybill_create_time)
        TextView tvItemWaybillCreateTime;
        @BindView(R.id.ll_item_waybill_ship_location)
        LinearLayout llItemWaybillShipLocation;
        @BindView(R.id.iv_item_waybill_todo_red_point)
        ImageView ivItemWaybillTodoRedPoint;
        @BindView(R.id.ll_item_waybill_do_task)
        LinearLayout llItemWaybillDoTask;
        @BindView(R.id.ll_item_waybill_allocate_task)
        LinearLayout llItemWaybillAllocateTask;
        @BindView(R.id.ll_item_waybill_chat)
        LinearLayout llItemWaybillChat;
        @BindView(R.id.ll_item_waybill_evaluation)
        LinearLayout llItemWaybillEvaluation;
        @BindView(R.id.iv_item_waybill_evaluation)
        ImageView ivItemWaybillEvaluation;
        @BindView(R.id.tv_item_waybill_navigation)
        TextView tvItemWaybillNavigation;
        @BindView(R.id.iv_icon_ship_agency)
        ImageView ivIconShipAgency;
        @BindView(R.id.iv_icon_commercial_inspection)
        ImageView ivIconCommercialInspection;
        @BindView(R.id.ll_entrust_inspect)
        LinearLayout llEntrustInspect;
        @BindView(R.id.ll_entrust_ship_agency)
        LinearLayout llEntrustShipAgency;
        @BindView(R.id.tv_entrust_inspect)
        TextView tvEntrustInspect;
        @BindView(R.id.tv_entrust_ship_agency)
        TextView tvEntrustShipAgency;


        ViewHolder(View view) {
            // ButterKnife.bind fills every annotated field here, and it throws if the inflated
            // layout lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
