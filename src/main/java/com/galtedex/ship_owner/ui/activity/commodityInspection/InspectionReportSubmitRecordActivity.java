/*
 * Shows a paged list of submission records for one inspection report and order port. Both ids come
 * from the intent. initView wires pull-to-refresh and load-more to loadSubmitRecords, attaches the
 * adapter and the empty view, then starts an automatic refresh. A refresh resets pageNum to 1
 * before loading. Each successful response passes its records and the requested page to
 * CommonUtils.handlePageData, and the value it returns becomes the next pageNum.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitRecordListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionReportSubmitRecordAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the submission records returned for the report id and order port id given in the intent.
 */
public class InspectionReportSubmitRecordActivity extends BaseActivity {

    public static final String EXTRA_INSPECTION_REPORT_ID = "inspectionReportId";

    public static final String EXTRA_ORDER_PORT_ID = "orderPortId";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitleBar;

    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    @BindView(R.id.lv_submit_record)
    ShipListView mRecyclerView;

    private OwnerShipEmptyView emptyView;

    private InspectionReportSubmitRecordAdapter recordAdapter;

    private List<InspectionReportSubmitRecordListEntity.RecordInfo> submitRecords;

    /**
     * The page the next request asks for. It is set to 1 on refresh and replaced after each
     * successful load.
     */
    private int pageNum = 1;

    /**
     * Every request asks for 20 records per page.
     */
    private int pageSize = 20;

    private String inspectionReportId = "";

    private String orderPortId = "";

    @Override
    protected void initState() {
        // getStringExtra returns null when the extra is absent, and this value, unlike
        // inspectionReportId, is not turned into "".
        orderPortId = getIntent().getStringExtra(EXTRA_ORDER_PORT_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_report_submit_record;
    }

    @Override
    protected void initView() {

        mytitleBar.setTitle("提交记录");
        mytitleBar.setFinishActivity(this);


        // A missing report id becomes "" through nullToEmpty before it is sent in requests.
        inspectionReportId = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_INSPECTION_REPORT_ID));

        // This list is handed to the adapter below, so it must exist before the adapter is built.
        submitRecords = new ArrayList<>();

        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more requests the current pageNum. Refresh first sets pageNum to 1, so the list
        // starts over from the first page.
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadSubmitRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadSubmitRecords();
            }
        });

        emptyView = new OwnerShipEmptyView(mContext);

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reloading from the empty view goes through autoRefresh, so pageNum is reset just
                // as in a pull-down refresh.
                shiplistRefreshLayout.autoRefresh();
            }
        });

        recordAdapter = new InspectionReportSubmitRecordAdapter(mContext, submitRecords);

        mRecyclerView.setAdapter(recordAdapter);

        mRecyclerView.setEmptyView(emptyView);

        // Starts the first load through the refresh path, which sets pageNum to 1.
        shiplistRefreshLayout.autoRefresh();

    }

    @Override
    protected void initData() {

    }


    private void loadSubmitRecords() {
        // Captures the requested page so the response is handled with the page it was asked for,
        // even if a refresh changes pageNum before it arrives.
        final int page = pageNum;
        RequestManager.getInspectionUploadHistory(inspectionReportId, orderPortId,
                pageNum, pageSize, new SimpleHttpCallback<InspectionReportSubmitRecordListEntity>(mContext) {

                    @Override
                    public void success(InspectionReportSubmitRecordListEntity response) {
                        emptyView.showNetworkUnavailable();
                        shiplistRefreshLayout.finishRefresh();
                        if (response != null){
                            // The field now points to the response's list instead of the list the
                            // adapter was built with.
                            submitRecords = response.getSubmitRecordInfoList();
                            // handlePageData receives the records and the captured page, and its
                            // return value is stored as the page for the next load.
                            pageNum = CommonUtils.handlePageData(mContext, submitRecords, recordAdapter, page);
                        }
                    }

                    @Override
                    public void error(int errorCode, String message) {
                        // On failure the refresh indicator stops and the empty view is given the
                        // error code and message to show.
                        shiplistRefreshLayout.finishRefresh();
                        emptyView.handleErrorCode(errorCode, message);
                    }
                });
    }
}
