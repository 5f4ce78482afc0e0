/*
 * Shows one cargo offer to a ship owner: a header with its code, ports, wharves, status, cargo
 * owner and contact row, above a paged list of bid records. Every load goes through loadBidList,
 * which sends materialId and pushId from the launching Intent to RequestManager.requestMyBidList.
 * A page-1 response also redraws the header through showMaterialInfo and stores the basic info in
 * materialInfo, which startBid and abandonPanel then read. Paging state lives in pageIndex:
 * pull-down resets it, pull-up requests it, showBidLogs advances it, and every resume reloads from
 * page 1 at the size of all pages loaded so far. The bid button opens a bid screen for a result,
 * and the push id it returns replaces pushId for later requests.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.BidLogBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.panel.PanelBidInfoRspEntity;
import com.galtedex.ship_owner.entity.panel.PhoneEntity;
import com.galtedex.ship_owner.entity.panel.ShipCooperInfo;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers this activity under this path. routePath below repeats the same string as the
 * page name given to StatisticManager.
 */
@Route(path = "/material/cargoDetail")
public class PanelBidActivity extends BaseActivity {

    /**
     * Intent extra keys read in initData. EXTRA_PUSH_ID is also the key of the long value read
     * back from the bid screen's result.
     */
    public static final String EXTRA_PUSH_ID = "pushId";
    public static final String EXTRA_MATERIAL_ID = "materialId";
    public static final String EXTRA_PANEL_BID_STR = "panelBidStr";
    /**
     * Request code passed to PageManager.openBidWithIds, and matched on in onActivityResult.
     */
    public static final int REQUEST_CODE_BID = 1;
    /**
     * The first argument of every trackEvent call in this class, including the one in the
     * adapter's row click.
     */
    private final String routePath = "/material/cargoDetail";
    @BindView(R.id.tv_bid_waybill)
    TextView tvBidWaybill;
    @BindView(R.id.refresh_layout_panel_bid_list)
    ShipRefreshLayout refreshLayoutPanelBidList;
    @BindView(R.id.goods_order_details_listview)
    ShipListView goodsOrderDetailsListview;
    @BindView(R.id.tv_bid_button)
    TextView tvBidButton;
    /**
     * Bar that holds the waybill button. It is hidden when a page-1 response carries no basic
     * info.
     */
    @BindView(R.id.linear_bid_waybill)
    LinearLayout linearBidWayill;
    /**
     * Holds the bid and abandon buttons. showMaterialInfo shows it only for offer status 0 or 1000
     * together with a bid status that is empty, 0 or 2000.
     */
    @BindView(R.id.layout_action)
    LinearLayout layoutAction;
    @BindView(R.id.tv_abandon_bid_action)
    TextView tvAbandonBidAction;
    /**
     * This id comes from the common library's R class, not from this module's R.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    /**
     * Read from the Intent with no default, so it is null if the extra is absent. It goes
     * unchanged into every list request and into the details link.
     */
    private String materialId;
    /**
     * onActivityResult replaces it after a successful bid. Later loads and the header's details
     * link read the field at call time, so they use the new value.
     */
    private String pushId;
    /**
     * Set as the list's empty view. loadBidList puts it into loading state before each request and
     * passes it the error code on failure. Its reload action triggers a refresh.
     */
    private OwnerShipEmptyView emptyView;

    /**
     * The single header row. It is kept so that an error can remove it and a later success can add
     * it back.
     */
    private View headerView;

    /**
     * Rows per page. reloadCurrentPages multiplies it by the number of pages already loaded.
     */
    private int pageSize = 20;
    /**
     * The next page to load. It starts at 1 and is reset by refresh(). It advances only in
     * showBidLogs, after the page asked for at this index returns rows.
     */
    private int pageIndex = 1;

    /**
     * Basic info from the latest page-1 response whose info was not null. It stays null until
     * then, and startBid and abandonPanel do nothing while it is null.
     */
    private PushMaterialBasicInfoEntity materialInfo;
    /**
     * showMaterialInfo compares this with 系统消息. On a match, the closed-status branches also show a
     * toast.
     */
    private String panelBidStr;
    private BidAdapter bidAdapter;
    private HeaderViewHolder headerHolder;
    /**
     * Holds two ids, ship side first, which are sent to getPhoneInfo when the offer has no phone
     * of its own. It is left empty when either id is missing.
     */
    private List<String> businessUserIds;

    /**
     * The ship on the offer's basic info. A later response with no ship id keeps the earlier
     * value. When it is non-empty, startBid checks cooperation before opening the bid screen.
     */
    private String shipId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panel_details;
    }

    /**
     * Reads the launch extras. None of them has a default, so any missing extra leaves its field
     * null.
     */
    @Override
    protected void initData() {
        businessUserIds = new ArrayList<>();
        Intent intent = getIntent();
        materialId = intent.getStringExtra(EXTRA_MATERIAL_ID);
        pushId = intent.getStringExtra(EXTRA_PUSH_ID);
        panelBidStr = intent.getStringExtra(EXTRA_PANEL_BID_STR);
    }

    /**
     * Only wires up views and listeners and sends no request. Loading starts in onResume.
     */
    @Override
    protected void initView() {
        setTitle("货盘详情");
        mytitlebar.setTitle("货盘详情");
        mytitlebar.setFinishActivity(this);

        emptyView = new OwnerShipEmptyView(mContext);
        // The adapter starts with no data and showEmpty false, so the list stays blank until the
        // first response arrives.
        bidAdapter = new BidAdapter(mContext, null);
        goodsOrderDetailsListview.setAdapter(bidAdapter);
        goodsOrderDetailsListview.setEmptyView(emptyView);
        // The header and headerHolder must exist before onResume, which uses headerHolder right
        // away.
        setupHeader();
        tvBidButton.setOnClickListener(v -> startBid());
        // autoRefresh ends up in onRefresh below, so reloading from the empty view restarts at
        // page 1.
        emptyView.setOnReloadListener(() -> refreshLayoutPanelBidList.autoRefresh());
        // Abandoning needs confirmation. Only the dialog's positive button reaches abandonPanel.
        tvAbandonBidAction.setOnClickListener(v -> {
            //手动埋点
            StatisticManager.getInstance().trackEvent(routePath, "details_quotation_button_click");
            new AlertDialog.Builder(mContext)
                    .setTitle("货盘确认")
                    .setMessage("放弃此货盘将无法报价")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> abandonPanel())
                    .show();
        });
        // Pull-down restarts at page 1. Pull-up asks for pageIndex, which showBidLogs has already
        // moved past the last page that returned rows.
        refreshLayoutPanelBidList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The waybill button is shown only when showMaterialInfo sees offer status 5000.
        tvBidWaybill.setOnClickListener(view -> PageManager.openWaybillTaskList(mContext));

    }

    /**
     * Only an OK result from the bid screen is used. It carries the push id as a long, which is
     * turned into a string here, so a result without that extra sets pushId to "0". Other request
     * codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_BID:
                pushId = data.getLongExtra(EXTRA_PUSH_ID, 0) + "";
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the bid screen, so the header and all
        // loaded rows are fetched again from page 1.
        reloadCurrentPages();
        // This runs right after the request is sent and before its callback, so the tags disappear
        // until showMaterialInfo clears and refills the layout from the new page-1 response.
        headerHolder.cargoCompanyFlowLayout.removeAllViews();
    }

    /**
     * Resets paging. A page-1 response then replaces the rows and, if it has rows, moves pageIndex
     * to 2.
     */
    private void refresh() {
        pageIndex = 1;
        loadBidList(pageIndex, pageSize);
    }

    /**
     * Requests page pageIndex. If that page comes back empty, pageIndex does not move, so the next
     * pull-up asks for the same page again.
     */
    private void loadNextPage() {
        loadBidList(pageIndex, pageSize);
    }


    /**
     * 从第一页起重新加载已加载过的数据
     */
    private void reloadCurrentPages() {
        // For example, after pages 1 and 2 have loaded, pageIndex is 3 and index is 2, so one
        // request asks for page 1 with 40 rows. With pageIndex 1 it asks for page 1 with 20 rows,
        // and showBidLogs then advances pageIndex because pageNo equals it.
        int index = pageIndex == 1 ? pageIndex : pageIndex - 1;
        loadBidList(1, index * pageSize);
    }

    /**
     * 放弃此货盘的报价
     */
    private void abandonPanel() {
        // Works on a snapshot of materialInfo and does nothing before the first page-1 info
        // arrives. With no bid id, the offer itself is refused by material id and push id;
        // otherwise the bid is refused by its id. Both success paths close the screen.
        PushMaterialBasicInfoEntity info = materialInfo;
        if (info == null) return;
        if (TextUtils.isEmpty(materialInfo.getBidId())) {//未报价-调用拒绝货盘
            RequestManager.refusePanel(info.getMaterialId(), info.getPushId(), new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity entity) {
                    finish();
                }
            });
        } else {
            RequestManager.refuseBid(info.getBidId(), new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity entity) {
                    ToastUtils.showToast(mContext, "放弃报价成功");
                    finish();
                }
            });
        }
    }

    /**
     * Inflates the header with no parent, then binds headerHolder to it. The details link reads
     * materialId and pushId when it is clicked, not when it is created.
     */
    private View headerView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.panel_info_header_layout, null);
        headerHolder = new HeaderViewHolder(headView);
        headerHolder.linearPanelDetails.setOnClickListener(view -> PageManager.openPanelDetails(mContext, materialId, pushId));
        return headView;
    }

    /**
     * Called once, from initView. The header is kept in headerView so it can be removed and added
     * back later.
     */
    private void setupHeader() {
        headerView = headerView();
        goodsOrderDetailsListview.addHeaderView(headerView);
    }

    /**
     * The pageSize parameter hides the field, so reloadCurrentPages can ask for several pages'
     * worth of rows in one request.
     */
    private void loadBidList(int pageNo, int pageSize) {
        emptyView.showLoading();
        RequestManager.requestMyBidList(materialId, pushId, pageSize, pageNo, new SimpleHttpCallback<PanelBidInfoRspEntity>(mContext) {
            @Override
            public void success(PanelBidInfoRspEntity entity) {
                emptyView.showNetworkUnavailable();
                refreshLayoutPanelBidList.finishRefresh();
                // An earlier error removed the header. It is added back here before the rows are
                // shown.
                if (goodsOrderDetailsListview.getHeaderViewsCount() == 0) {
                    goodsOrderDetailsListview.addHeaderView(headerView);
                }
                // Only page 1 updates the header and materialInfo. Later pages change the rows
                // only.
                if (1 == pageNo) {
                    showMaterialInfo(entity.getBasicInfo());
                }
                showBidLogs(entity.getBidLogListPageInfo(), pageNo);
            }

            @Override
            public void error(int code, String msg) {
                // With the header removed, only the empty view remains to show the error. The next
                // success adds the header back.
                goodsOrderDetailsListview.removeHeaderView(headerView);
                emptyView.handleErrorCode(code, msg);
                refreshLayoutPanelBidList.finishRefresh();
            }
        });
    }

    /**
     * Records the click, then does nothing until materialInfo is known. With a ship id, the
     * server's cooperation flag decides: 0 shows a toast and stops, 1 opens the bid screen, and
     * any other flag or a null body does nothing. With no ship id, the bid screen opens directly.
     * In every path the existing bid id is passed along, even when it is empty.
     */
    private void startBid() {
        //手动埋点
        StatisticManager.getInstance().trackEvent(routePath, "quotation_details_click");
        PushMaterialBasicInfoEntity info = materialInfo;
        if (info == null) return;
        if (!TextUtils.isEmpty(shipId)) {
            RequestManager.checkShipCooperInfo(shipId, new SimpleHttpCallback<ShipCooperInfo>(mContext) {
                @Override
                public void success(ShipCooperInfo shipCooperInfo) {
                    super.success(shipCooperInfo);
                    if (shipCooperInfo == null) {
                        return;
                    }
                    if ("0".equals(shipCooperInfo.getCooperFlag())) {
                        ToastUtils.showToast(mContext, "该船舶与企业无任何关联，无法使用该船舶报价");
                    } else if ("1".equals(shipCooperInfo.getCooperFlag())) {
                        PageManager.openBidWithIds(mContext, materialId, pushId,
                                materialInfo.getBidId(), REQUEST_CODE_BID);
                    }
                }
            });
        } else {
            PageManager.openBidWithIds(mContext, materialId, pushId,
                    info.getBidId(), REQUEST_CODE_BID);
        }
    }


    /**
     * 渲染货盘基本信息：
     * 状态、出发地、目的地、货物品类
     */
    private void showMaterialInfo(PushMaterialBasicInfoEntity info) {
        // A null info hides the waybill bar and leaves materialInfo, shipId and the rest of the
        // header as they were.
        if (info == null) {
            linearBidWayill.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(info.getShipId())) {
            // Only a non-empty ship id replaces the stored one.
            shipId = info.getShipId();
        }

        // The pair is added in full or not at all, so a half pair is never sent to getPhoneInfo.
        businessUserIds.clear();
        if (!TextUtils.isEmpty(info.getCargoBusinessUserId()) && !TextUtils.isEmpty(info.getShipBusinessUserId())) {
            businessUserIds.add(0, info.getShipBusinessUserId());
            businessUserIds.add(1, info.getCargoBusinessUserId());
        }

        // The draft label for status -500 takes priority over the push label. The push label
        // appears when publicType, turned into a string, equals the value of the 非公开 constant;
        // otherwise the label is hidden.
        if (("-500").equals(info.getStatus())) {
            headerHolder.tvPushImg.setText("草稿");
            headerHolder.tvPushImg.setVisibility(View.VISIBLE);
        } else if (CommonConstants.PanelPublicType.非公开.getValue().equals(info.getPublicType() + "")) {
            headerHolder.tvPushImg.setVisibility(View.VISIBLE);
            headerHolder.tvPushImg.setText("推送");
        } else {
            headerHolder.tvPushImg.setVisibility(View.GONE);
        }

        linearBidWayill.setVisibility(View.VISIBLE);
        String bidStatus = info.getBidStatus();//我的报价状态
        String status = info.getStatus();
        // For example, status 1000 with bid status 2000 shows layoutAction. Status 5000 hides it
        // and shows the waybill button. Status 1000 with bid status 3000 hides both.
        boolean isBidStage = "0".equals(status) || "1000".equals(status);
        boolean canAbandon = TextUtils.isEmpty(bidStatus) || "0".equals(bidStatus) || "2000".equals(bidStatus);
        tvBidWaybill.setVisibility(View.GONE);
        if (isBidStage && canAbandon) {
            layoutAction.setVisibility(View.VISIBLE);
        } else {
            if ("5000".equals(status)) {
                tvBidWaybill.setVisibility(View.VISIBLE);
            }
            layoutAction.setVisibility(View.GONE);
        }

        // The abandon button needs a bid status of 0 or 2000. With an empty bid status,
        // layoutAction can still show, but only its bid button is visible.
        if (!TextUtils.isEmpty(info.getBidStatus())) {
            if (info.getBidStatus().equals("2000") || info.getBidStatus().equals("0")) {
                tvAbandonBidAction.setVisibility(View.VISIBLE);
            } else {
                tvAbandonBidAction.setVisibility(View.GONE);
            }
        } else {
            tvAbandonBidAction.setVisibility(View.GONE);
        }
        // Stored only after the null check, so startBid and abandonPanel read the last non-null
        // page-1 info.
        materialInfo = info;
        headerHolder.tvPanelInfoMaterialNo.setText("货盘编码：" + info.getMaterialNo());

        if (!TextUtils.isEmpty(info.getTotalViews())) {
            headerHolder.linearBrowse.setVisibility(View.VISIBLE);
            headerHolder.tvPanelBidBrowse.setText(info.getTotalViews());
        } else {
            headerHolder.linearBrowse.setVisibility(View.GONE);
        }

        //货物品类
        headerHolder.tvPanelInfoCargoName.setText(info.getMaterialCategoryName());
        // The branches are tested in this order: bid status -1000, bid status -3000, status or bid
        // status 5000, offer status -3000, and then the normal case. The first two also hide the
        // waybill button that the status-5000 check above may have shown.
        if ("-1000".equals(info.getBidStatus())) {//货主已放弃
            if ("系统消息".equals(panelBidStr)) {
                ToastUtils.showToast(mContext, "该货盘为“货主已放弃”，请关注其他货盘");
            }
            //我的报价状态
            headerHolder.tvUpdateTime.setVisibility(View.VISIBLE);
            headerHolder.tvUpdateTime.setText("货主放弃时间:" + info.getUpdateTime());
            headerHolder.tvPanelInfoLastTime.setVisibility(View.GONE);
            tvBidWaybill.setVisibility(View.GONE);
            headerHolder.tvPanelBidTimeTitle.setText(info.getBidStatusDesc());
        } else if ("-3000".equals(info.getBidStatus())) {
            if ("系统消息".equals(panelBidStr)) {
                ToastUtils.showToast(mContext, "该货盘为“船东已放弃”，请关注其他货盘");
            }
            //我的报价状态
            headerHolder.tvUpdateTime.setVisibility(View.VISIBLE);
            headerHolder.tvUpdateTime.setText("船东放弃时间:" + info.getUpdateTime());
            headerHolder.tvPanelInfoLastTime.setVisibility(View.GONE);
            headerHolder.tvPanelBidTimeTitle.setText(info.getBidStatusDesc());
            tvBidWaybill.setVisibility(View.GONE);
        } else if ("5000".equals(info.getStatus()) || "5000".equals(info.getBidStatus())) {//已配载
            if ("系统消息".equals(panelBidStr)) {
                ToastUtils.showToast(mContext, "该货盘为“已配载”，请关注其他货盘");
            }
            if (!TextUtils.isEmpty(info.getBidStatusDesc())) {
                headerHolder.tvPanelBidTimeTitle.setText(info.getBidStatusDesc());
            } else {
                headerHolder.tvPanelBidTimeTitle.setText(info.getStatusDesc());
            }
            headerHolder.tvPanelInfoLastTime.setVisibility(View.GONE);
            headerHolder.tvUpdateTime.setText("完成时间:" + info.getUpdateTime());
            headerHolder.tvUpdateTime.setVisibility(View.VISIBLE);
        } else if ("-3000".equals(info.getStatus())) { //货盘取消
            if ("系统消息".equals(panelBidStr)) {
                ToastUtils.showToast(mContext, "该货盘为“已取消”，请关注其他货盘");
                headerHolder.rlCargpDetails.setOnClickListener(view -> ToastUtils.showToast(mContext, "您未向该货盘提交报价信息~"));
            }
            //剩余时间
            headerHolder.tvPanelInfoLastTime.setText(info.getLeftTime());
            headerHolder.tvPanelBidTimeTitle.setVisibility(View.VISIBLE);
        } else { //正常报价-剩余时间
            headerHolder.tvPanelInfoLastTime.setText(info.getLeftTime());
            headerHolder.tvPanelBidTimeTitle.setVisibility(View.VISIBLE);
            headerHolder.tvUpdateTime.setVisibility(View.GONE);
        }

        //联系货主：仅在报价阶段显示电话
        if (!TextUtils.isEmpty(info.getStatus())) {
            if (info.getStatus().equals("1000") || info.getStatus().equals("0")) {
                headerHolder.linearPhone.setVisibility(View.VISIBLE);
                headerHolder.phoneView.setVisibility(View.VISIBLE);
            } else {
                headerHolder.linearPhone.setVisibility(View.GONE);
                headerHolder.phoneView.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(info.getFromPortAreaName())) {
            headerHolder.tvPanelDetailsFromPortName.setText(info.getFromPortName() + "-" + info.getFromPortAreaName());
        } else {
            headerHolder.tvPanelDetailsFromPortName.setText(info.getFromPortName());
        }

        // 码头
        if (!TextUtils.isEmpty(info.getFromWharf())) {
            headerHolder.fromPortWharf.setVisibility(View.VISIBLE);
            headerHolder.fromPortWharf.setText(info.getFromWharf());
        } else {
            headerHolder.fromPortWharf.setVisibility(View.GONE);
        }

        // For destination F, the unloading tonnage appears next to the wharf only when a second or
        // third destination exists; with a single destination only the wharf shows. For example,
        // wharf A with total 500 and another destination gives A(卸货量：500吨).
        if (!TextUtils.isEmpty(info.getToPortNameF())) {
            headerHolder.tvPanelDetailsToPortNameF.setVisibility(View.VISIBLE);
            headerHolder.ivPanelInfoToPortNameF.setVisibility(View.VISIBLE);
            headerHolder.toPortTWharf.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getToPortAreaNameF())) {
                headerHolder.tvPanelDetailsToPortNameF.setText(info.getToPortNameF() + "-" + info.getToPortAreaNameF());
            } else {
                headerHolder.tvPanelDetailsToPortNameF.setText(info.getToPortNameF());
            }
            if (!TextUtils.isEmpty(info.getToPortNameS()) || !TextUtils.isEmpty(info.getToPortNameT())) {//目的地有多个
                if (!TextUtils.isEmpty(info.getToWharfF()) && !TextUtils.isEmpty(info.getToPortTotalF())) {//第一个目的地卸货量
                    headerHolder.toPortFWharf.setText(info.getToWharfF() + "(卸货量：" + info.getToPortTotalF() + "吨)");
                    headerHolder.toPortFWharf.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(info.getToWharfF())) {
                    headerHolder.toPortFWharf.setText(info.getToWharfF());
                    headerHolder.toPortFWharf.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(info.getToPortTotalF())) {//第一个目的地卸货量
                    headerHolder.toPortFWharf.setText("(卸货量：" + info.getToPortTotalF() + "吨)");
                    headerHolder.toPortFWharf.setVisibility(View.VISIBLE);
                } else {
                    headerHolder.toPortFWharf.setVisibility(View.GONE);
                }
            } else {//目的地只有一个则只显示卸货码头
                if (!TextUtils.isEmpty(info.getToWharfF())) {
                    headerHolder.toPortFWharf.setText(info.getToWharfF());
                    headerHolder.toPortFWharf.setVisibility(View.VISIBLE);
                } else {
                    headerHolder.toPortFWharf.setVisibility(View.GONE);
                }
            }
        } else {
            headerHolder.tvPanelDetailsToPortNameF.setVisibility(View.GONE);
            headerHolder.ivPanelInfoToPortNameF.setVisibility(View.GONE);
            headerHolder.toPortFWharf.setVisibility(View.GONE);
        }

        // Destinations S and T show tonnage whenever it is present, with no single-destination
        // rule.
        if (!TextUtils.isEmpty(info.getToPortNameS())) {
            headerHolder.tvPanelDetailsToPortNameS.setVisibility(View.VISIBLE);
            headerHolder.ivPanelInfoToPortNameS.setVisibility(View.VISIBLE);
            headerHolder.toPortSWharf.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getToPortAreaNameS())) {
                headerHolder.tvPanelDetailsToPortNameS.setText(info.getToPortNameS() + "-" + info.getToPortAreaNameS());
            } else {
                headerHolder.tvPanelDetailsToPortNameS.setText(info.getToPortNameS());
            }
            if (!TextUtils.isEmpty(info.getToWharfS()) && !TextUtils.isEmpty(info.getToPortTotalS())) {//第二个目的地卸货量
                headerHolder.toPortSWharf.setText(info.getToWharfS() + "(卸货量：" + info.getToPortTotalS() + "吨)");
                headerHolder.toPortSWharf.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(info.getToWharfS())) {
                headerHolder.toPortSWharf.setText(info.getToWharfS());
                headerHolder.toPortSWharf.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(info.getToPortTotalS())) {//第二个目的地卸货量
                headerHolder.toPortSWharf.setText("(卸货量：" + info.getToPortTotalS() + "吨)");
                headerHolder.toPortSWharf.setVisibility(View.VISIBLE);
            } else {
                headerHolder.toPortSWharf.setVisibility(View.GONE);
            }
        } else {
            headerHolder.tvPanelDetailsToPortNameS.setVisibility(View.GONE);
            headerHolder.ivPanelInfoToPortNameS.setVisibility(View.GONE);
            headerHolder.toPortSWharf.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getToPortNameT())) {
            headerHolder.tvPanelDetailsToPortNameT.setVisibility(View.VISIBLE);
            headerHolder.ivPanelInfoToPortNameT.setVisibility(View.VISIBLE);
            headerHolder.toPortTWharf.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getToPortAreaNameT())) {
                headerHolder.tvPanelDetailsToPortNameT.setText(info.getToPortNameT() + "-" + info.getToPortAreaNameT());
            } else {
                headerHolder.tvPanelDetailsToPortNameT.setText(info.getToPortNameT());
            }
            if (!TextUtils.isEmpty(info.getToWharfT()) && !TextUtils.isEmpty(info.getToPortTotalT())) {//第三个目的地卸货量
                headerHolder.toPortTWharf.setText(info.getToWharfT() + "(卸货量：" + info.getToPortTotalT() + "吨)");
                headerHolder.toPortTWharf.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(info.getToWharfT())) {
                headerHolder.toPortTWharf.setText(info.getToWharfT());
                headerHolder.toPortTWharf.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(info.getToPortTotalT())) {//第三个目的地卸货量
                headerHolder.toPortTWharf.setText("(卸货量：" + info.getToPortTotalT() + "吨)");
                headerHolder.toPortTWharf.setVisibility(View.VISIBLE);
            } else {
                headerHolder.toPortTWharf.setVisibility(View.GONE);
            }
        } else {
            headerHolder.tvPanelDetailsToPortNameT.setVisibility(View.GONE);
            headerHolder.ivPanelInfoToPortNameT.setVisibility(View.GONE);
            headerHolder.toPortTWharf.setVisibility(View.GONE);
        }

        // Cleared before adding, so repeated page-1 loads do not pile up tags.
        headerHolder.cargoCompanyFlowLayout.removeAllViews();
        if (!TextUtils.isEmpty(info.getCompanyTagName())) {
            headerHolder.cargoCompanyFlowLayout.setVisibility(View.VISIBLE);
            CommonUtils.addColoredTags(mContext, info.getCompanyTagName(), headerHolder.cargoCompanyFlowLayout);
        } else {
            headerHolder.cargoCompanyFlowLayout.setVisibility(View.GONE);
        }


        //货主名称
        if (!TextUtils.isEmpty(info.getCompanyName())) {
            String companyLevelName = info.getCompanyLevelName();
            if (!TextUtils.isEmpty(companyLevelName)) {
                // Splitting with limit -1 keeps empty tokens, which match neither level and add
                // nothing. Each 优 or 信 token appends one img tag, in order, and Html.fromHtml asks
                // CompanyLevelImgGetter for each tag's drawable.
                String[] split = companyLevelName.split(",", -1);
                String replaceAll = info.getCompanyName();
                for (String s : split) {
                    if ("优".equals(s)) {
                        replaceAll += "<img src='2131624176'>";
                    } else if ("信".equals(s)) {
                        replaceAll += "<img src='2131624013'>";
                    }
                }
                CharSequence charSequence = Html.fromHtml(replaceAll, new CompanyLevelImgGetter(mContext), null);
                headerHolder.cargoCompanyName.setText(charSequence);
            } else {
                headerHolder.cargoCompanyName.setText(info.getCompanyName());
            }
        } else {
            // An empty name clears the text, so a recycled header does not keep the previous
            // company.
            headerHolder.cargoCompanyName.setText("");
        }

        // These listeners capture this call's info, so each page-1 response rebinds them with its
        // own data.
        headerHolder.rlCargpDetails.setOnClickListener(view -> PageManager.openCargoDetails(mContext, info.getCompanyId()));

        // Uses the offer's own phone when it has one; otherwise asks the server with
        // businessUserIds and uses the phone that comes back. In both paths the call is made only
        // after the user confirms in the dialog and the call permission is granted.
        headerHolder.linearPhone.setOnClickListener(v -> {
            //手动埋点
            StatisticManager.getInstance().trackEvent(routePath, "hpxq_lianxihuozhu_click");
            if (!TextUtils.isEmpty(info.getNoXPhone())) {
                DialogManager.create(mContext).showCallPhoneDialog(info.getNoXPhone(), new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                CommonUtils.callPhone(PanelBidActivity.this, info.getNoXPhone());
                            }
                        });
                    }
                });
            } else {
                RequestManager.getPhoneInfo(businessUserIds, new SimpleHttpCallback<PhoneEntity>(mContext) {
                    @Override
                    public void success(PhoneEntity body) {
                        // A null body ends the click without a dialog.
                        if (body == null) return;
                        String icoPhone = body.getNoXPhone();
                        DialogManager.create(mContext).showCallPhoneDialog(icoPhone, new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        CommonUtils.callPhone(PanelBidActivity.this, icoPhone);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A null page info calls setData(null), which puts the adapter into its single empty-row mode.
     * pageIndex is left as it is.
     */
    private void showBidLogs(PanelBidInfoRspEntity.BidLogListPageInfo pageInfo, int pageNo) {
        if (pageInfo == null) {
            bidAdapter.setData(null);
            return;
        }
        List<BidLogBasicInfoEntity> data = pageInfo.getPanelBidEntityList();
        // Page 1 replaces the rows. Later pages append; an empty later page shows a toast.
        if (pageNo == 1) {
            bidAdapter.setData(data);
        } else {
            bidAdapter.addData(data);
            if (data == null || data.isEmpty()) {
                ToastUtils.showToast(mContext, "没有更多数据");
            }
        }
        // The page asked for at pageIndex moves pageIndex on when it returned rows, so load more
        // asks for the next page. A reload (page 1 at the loaded size) leaves pageIndex.
        if (pageNo == pageIndex && data != null && !data.isEmpty()) {
            pageIndex++;
        }
    }

    /**
     * Extends BaseListAdapter with a placeholder mode: when the last setData received null or an
     * empty list, the list shows one item_is_empty row instead of data. Only setData changes that
     * mode; addData, which is not overridden, leaves it as it is.
     */
    class BidAdapter extends BaseListAdapter<BidLogBasicInfoEntity> {

        // 无数据时显示一条空布局
        private boolean showEmpty = false;

        BidAdapter(Context context, List<BidLogBasicInfoEntity> data) {
            super(context, data);
        }

        @Override
        public void setData(List<BidLogBasicInfoEntity> newData) {
            if (newData == null || newData.isEmpty()) {
                showEmpty = true;
            } else {
                showEmpty = false;
            }
            super.setData(newData);
        }

        @Override
        public int getCount() {
            // In placeholder mode the count is 1, whatever the underlying list holds.
            if (showEmpty) return 1;
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The placeholder is inflated fresh on every call and never tagged.
            if (showEmpty) {
                return LayoutInflater.from(context).inflate(R.layout.item_is_empty, null);
            }
            ViewHolder holder;
            // A recycled placeholder row has no tag. Dropping it here makes the code inflate a
            // real row instead of using a null holder.
            if (convertView != null && convertView.getTag() == null) {
                convertView = null;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.panel_bid_list_item_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A null item returns the row still showing whatever it held before.
            BidLogBasicInfoEntity info = (BidLogBasicInfoEntity) getItem(position);
            if (info == null) return convertView;

            // Customer type AAAAA, AAAA or AAA appends one img tag to the company name, which is
            // drawn through CompanyLevelImgGetter. Any other type shows the plain name, and an
            // empty name clears the text.
            if (!TextUtils.isEmpty(info.getShipCompanyName())) {
                if (!TextUtils.isEmpty(info.getShipCustomerTypeName())) {
                    if ("AAAAA".equals(info.getShipCustomerTypeName())) {
                        String replaceAll = info.getShipCompanyName() + "<img src='2131623994'>";
                        CharSequence charSequence = Html.fromHtml(replaceAll, new CompanyLevelImgGetter(mContext), null);
                        holder.tvCompanyName.setText(charSequence);
                    } else if ("AAAA".equals(info.getShipCustomerTypeName())) {
                        String replaceAll = info.getShipCompanyName() + "<img src='2131623993'>";
                        CharSequence charSequence = Html.fromHtml(replaceAll, new CompanyLevelImgGetter(mContext), null);
                        holder.tvCompanyName.setText(charSequence);
                    } else if ("AAA".equals(info.getShipCustomerTypeName())) {
                        String replaceAll = info.getShipCompanyName() + "<img src='2131623992'>";
                        CharSequence charSequence = Html.fromHtml(replaceAll, new CompanyLevelImgGetter(mContext), null);
                        holder.tvCompanyName.setText(charSequence);
                    } else {
                        holder.tvCompanyName.setText(info.getShipCompanyName());
                    }
                } else {
                    holder.tvCompanyName.setText(info.getShipCompanyName());
                }
            } else {
                holder.tvCompanyName.setText("");
            }
            if (!TextUtils.isEmpty(info.getShipName())) {
                holder.tvShipName.setText(info.getShipName());
                holder.ratingBar.setVisibility(View.VISIBLE);
                // getLevel goes straight into the rating bar. Rows with no ship name hide the bar
                // instead.
                holder.ratingBar.setRating(info.getLevel());
            } else {
                holder.tvShipName.setText("未指定船舶");
                holder.ratingBar.setVisibility(View.GONE);
            }

            // An empty price shows 货主询价 and hides the unit.
            if (!TextUtils.isEmpty(info.getPrice())) {
                holder.tvCompanyPrice.setText(info.getPrice());
                holder.tvCompanyPriceUnit.setVisibility(View.VISIBLE);
            } else {
                holder.tvCompanyPriceUnit.setVisibility(View.GONE);
                holder.tvCompanyPrice.setText("货主询价");
            }

            // A bid count of 1 shows 首次报价, any other nonzero count shows text such as 3次报价, and 0
            // hides the tag.
            if (!TextUtils.isEmpty(String.valueOf(info.getBidNum())) && info.getBidNum() != 0) {
                if (1 == info.getBidNum()) {
                    holder.tvBidTag.setVisibility(View.VISIBLE);
                    holder.tvBidTag.setText("首次报价");
                } else {
                    holder.tvBidTag.setVisibility(View.VISIBLE);
                    holder.tvBidTag.setText(info.getBidNum() + "次报价");
                }
            } else {
                holder.tvBidTag.setVisibility(View.GONE);
            }

            holder.tvCompanyLoadDate.setText(info.getLoadDateStart() + "至" + info.getLoadDateEnd());

            if (!TextUtils.isEmpty(info.getFeedback())) {
                holder.tvCargoMsg.setText(info.getFeedback());
                holder.LlCargoMsg.setVisibility(View.VISIBLE);
            } else {
                holder.LlCargoMsg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.getTotal()) && !TextUtils.isEmpty(info.getTotalRange())) {
                // For example, total 1000 and range 5 give 1000吨±5％. If either value is missing
                // the text is cleared.
                holder.tvBidTotal.setText(info.getTotal() + "吨±" + info.getTotalRange() + "％");
            } else {
                holder.tvBidTotal.setText("");
            }
            holder.tvBidStatus.setText(info.getStatusDesc());
            // All three icons are hidden first because rows are recycled. Then cooper type 0 shows
            // the self icon, 1 the management icon, 2 both of those, 3 the partner icon, and any
            // other value none.
            holder.tvMyselfShipIcon.setVisibility(View.GONE);
            holder.tvManagementShipIcon.setVisibility(View.GONE);
            holder.tvPartnerShipIcon.setVisibility(View.GONE);

            String type = info.getCooperType();
            if (!TextUtils.isEmpty(type)) {
                if ("0".equals(type)) {
                    holder.tvMyselfShipIcon.setVisibility(View.VISIBLE);
                } else if ("1".equals(type)) {
                    holder.tvManagementShipIcon.setVisibility(View.VISIBLE);
                } else if ("2".equals(type)) {
                    holder.tvManagementShipIcon.setVisibility(View.VISIBLE);
                    holder.tvMyselfShipIcon.setVisibility(View.VISIBLE);
                } else if ("3".equals(type)) {
                    holder.tvPartnerShipIcon.setVisibility(View.VISIBLE);
                }
            }

            // The listener is replaced on every bind, so a click opens the bid log of the row's
            // current item.
            convertView.setOnClickListener(view -> {
                //手动埋点
                StatisticManager.getInstance().trackEvent(routePath, "shipowner_details_button_click");
                PageManager.openBidDetails(context, info.getBidLogId());
            });
            return convertView;
        }

        /**
         * Filled by ButterKnife through PanelBidActivity$BidAdapter$ViewHolder_ViewBinding.
         * getView creates one per inflated row and stores it as the row's tag.
         */
        class ViewHolder {
            @BindView(R.id.tv_company_name)
            TextView tvCompanyName;
            @BindView(R.id.tv_company_price)
            TextView tvCompanyPrice;
            @BindView(R.id.tv_bid_tag)
            TextView tvBidTag;
            @BindView(R.id.tv_company_price_unit)
            TextView tvCompanyPriceUnit;
            @BindView(R.id.tv_company_load_date)
            TextView tvCompanyLoadDate;
            @BindView(R.id.tv_cargo_msg)
            TextView tvCargoMsg;
            @BindView(R.id.tv_bid_status)
            TextView tvBidStatus;
            @BindView(R.id.bid_list_rating_bar)
            RatingBar ratingBar;
            @BindView(R.id.bid_list_update_time)
            TextView bidListUpdateTime;
            @BindView(R.id.tv_bid_total)
            TextView tvBidTotal;
            @BindView(R.id.ll_cargo_msg)
            LinearLayout LlCargoMsg;
            @BindView(R.id.tv_myself_ship_icon)
            TextView tvMyselfShipIcon;
            @BindView(R.id.tv_managment_ship_icon)
            TextView tvManagementShipIcon;
            @BindView(R.id.tv_partner_ship_icon)
            TextView tvPartnerShipIcon;
            @BindView(R.id.tv_ship_name)
            TextView tvShipName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Static, so it holds no reference to the activity. headerView() creates the only instance,
     * and showMaterialInfo updates its views.
     */
    static class HeaderViewHolder {
        /**
         * 货盘编码
         */
        @BindView(R.id.tv_panel_info_material_no)
        TextView tvPanelInfoMaterialNo;
        /**
         * 货物品类
         */
        @BindView(R.id.tv_panel_info_cargo_name)
        TextView tvPanelInfoCargoName;

        /**
         * 剩余时间
         */
        @BindView(R.id.tv_panel_info_last_time)
        TextView tvPanelInfoLastTime;
        /**
         * 剩余时间布局
         */
        @BindView(R.id.ll_panel_info_last_time)
        LinearLayout llPanelInfoLastTime;

        /**
         * 出发港名
         */
        @BindView(R.id.tv_panel_info_from_port_name)
        TextView tvPanelDetailsFromPortName;
        /**
         * 目的港名
         */
        @BindView(R.id.tv_panel_info_to_port_name_f)
        TextView tvPanelDetailsToPortNameF;
        @BindView(R.id.tv_panel_info_to_port_name_s)
        TextView tvPanelDetailsToPortNameS;
        @BindView(R.id.tv_panel_info_to_port_name_t)
        TextView tvPanelDetailsToPortNameT;

        /**
         * 还剩时间的右侧箭头
         */
        @BindView(R.id.panel_info_right_img)
        ImageView panelDetailsRightImg;

        /**
         * 还剩时间的大布局
         */
        @BindView(R.id.tv_panel_info_status_more)
        RelativeLayout tvPanelDetailsStatusMore;

        @BindView(R.id.iv_panel_info_to_port_name_f)
        ImageView ivPanelInfoToPortNameF;
        @BindView(R.id.iv_panel_info_to_port_name_s)
        ImageView ivPanelInfoToPortNameS;
        @BindView(R.id.iv_panel_info_to_port_name_t)
        ImageView ivPanelInfoToPortNameT;

        @BindView(R.id.tv_panel_bid_time_title)
        TextView tvPanelBidTimeTitle;

        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;

        @BindView(R.id.tv_panel_bid_browse)
        TextView tvPanelBidBrowse;
        @BindView(R.id.linear_browse)
        LinearLayout linearBrowse;
        @BindView(R.id.rl_cargo_details)
        RelativeLayout rlCargpDetails;
        @BindView(R.id.cargo_company_flow_layout)
        XCFlowLayout cargoCompanyFlowLayout;
        @BindView(R.id.cargo_company_name)
        TextView cargoCompanyName;
        @BindView(R.id.linear_panel_details)
        LinearLayout linearPanelDetails;
        /**
         * 草稿/推送标签
         */
        @BindView(R.id.tv_push_img)
        TextView tvPushImg;

        // 码头
        @BindView(R.id.from_port_wharf)
        TextView fromPortWharf;
        @BindView(R.id.to_port_f_wharf)
        TextView toPortFWharf;
        @BindView(R.id.to_port_s_wharf)
        TextView toPortSWharf;
        @BindView(R.id.to_port_t_wharf)
        TextView toPortTWharf;


        @BindView(R.id.linear_phone)
        LinearLayout linearPhone;
        @BindView(R.id.phone_view)
        View phoneView;
        @BindView(R.id.view_line)
        View viewLine;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
