/*
 * Shows a paged, searchable list of ship agents. The list is filtered either by a keyword typed in
 * the search box or by a port picked in a two-level dialog. initView wires the list, the empty
 * view and the pull-to-refresh/load-more layout. initData reads the order extras, requests the
 * first page and fetches the port tree, which is cached through DataCacheUtils for the filter
 * dialog. Refresh resets pageNum to 1 and load-more advances it; both call getShipGenerationList,
 * which sends keywords, trdOrderNo, portId and cityId and uses requestSeq so only the newest reply
 * updates the adapter.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.ship_owner.entity.common.PortListRspEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipGeneration.adapter.ShipGenerationAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ShipGenerationActivity extends BaseActivity{
    /**
     * Intent extra key for the order number read in initData; the order type and id extras are
     * read with the literal keys "orderType" and "orderId".
     */
    public static final String ORDER = "order";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;
    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.lv_ship_generation)
    ShipListView lvShipGeneration;
    @BindView(R.id.srl_ship_generation)
    ShipRefreshLayout srlShipGeneration;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;//筛选框布局

    /**
     * Starts at 1; refresh resets it and loadMore increments it before each request, so its value
     * when a reply arrives decides between replacing and appending rows.
     */
    private int pageNum = 1;//当前页
    private int pageSize = 20;//每页条数
    /**
     * Set from the filter dialog, with "0" when "不限" is picked, and cleared to null as soon as the
     * search text changes.
     */
    private String portId;//起运港或目的港id
    private String cityId;
    private String keywords;//关键字
    private List<ShipAgentListEntity.ShipGenerationBean> mList;//船代新建时获取的列表
    private String trdOrderNo;//订舱号或运单号
    private String orderType;
    private String orderId;

    private ShipGenerationAdapter adapter;
    private ShipEmptyView emptyView;
    /**
     * Built on the first dialog open from the cached port list and then kept, so the "不限" entries
     * are inserted only once per activity instance.
     */
    private List<PortEntity> portEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_generation;
    }

    @Override
    protected void initView() {
        setTitle();
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        // The activity itself is passed so the adapter can read the order number, type and id
        // through the getters at the end of this class.
        adapter = new ShipGenerationAdapter(mContext, mList, this);
        lvShipGeneration.setAdapter(adapter);
        lvShipGeneration.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh reaches refresh() through the listener set below, so a reload
                // restarts from page 1.
                srlShipGeneration.autoRefresh();
            }
        });
        srlShipGeneration.setEnableLoadmore(true);
        // Load-more runs only on an explicit pull-up, not automatically when the list end is
        // reached.
        srlShipGeneration.setEnableAutoLoadmore(false);
        srlShipGeneration.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        pageNum = 1;
        getShipGenerationList();
    }

    private void loadMore() {
        pageNum++;
        getShipGenerationList();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        trdOrderNo = intent.getStringExtra(ORDER);
        orderType = intent.getStringExtra("orderType");
        orderId = intent.getStringExtra("orderId");
        setViewVisable();
        // The first page is requested directly with the initial pageNum of 1, without going
        // through the refresh layout.
        getShipGenerationList();
        // Fetching ports here fills the cache ahead of time, because showSelectDialog reads only
        // the cache and never calls the network.
        initPortList();
        //筛选
        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索优先,搜索框有数据清空起运港或目的港id
                if (!TextUtils.isEmpty(portId) || !TextUtils.isEmpty(cityId)){
                    portId = null;
                    cityId = null;
                }
                if (TextUtils.isEmpty(s.toString())){
                    keywords = null;
                }
                // Every change sends a page-1 request with trimmed text, so typing " ab " sends
                // "ab"; requestSeq keeps the replies from earlier keystrokes from overwriting the
                // newest one.
                keywords = s.toString().trim();
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 有订舱号或运单号时隐藏筛选框
     */
    private void setViewVisable(){
        // The filter row is hidden, but trdOrderNo is still sent with every list request.
        if (!TextUtils.isEmpty(trdOrderNo)){
            llScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Incremented once per request; each callback captures its own value. If request 3 is sent and
     * then request 4, the reply to request 3 carries seq 3, which no longer equals 4, and is
     * dropped.
     */
    private int requestSeq;

    /**
     * 根据关键字搜索获取对应类型列表
     */
    private void getShipGenerationList() {
        final int seq = ++requestSeq;
        RequestManager.getShipGenerationList(pageNum, pageSize, keywords,trdOrderNo,portId,cityId, new SimpleHttpCallback<ShipAgentListEntity>(mContext) {
            @Override
            public void success(ShipAgentListEntity shipGenerationListEntity) {
                // The base callback's success runs even for a reply that is then dropped as stale,
                // while error below skips the base handler for stale replies.
                super.success(shipGenerationListEntity);
                // A reply to an older request is ignored once a newer one has been sent.
                if (seq != requestSeq) return;
                // A null body only shows a toast; the refresh indicator and the adapter are left
                // as they are.
                if (null == shipGenerationListEntity) {
                    ToastUtils.showToast(mContext, "没有找到相关信息，换个搜索条件试试");
                } else {
                    srlShipGeneration.finishRefresh();
                    // The no-data message is set before the adapter changes, so an empty list
                    // shows this text instead of an earlier error.
                    emptyView.onNoData("船代正在入驻，敬请期待！");
                    List<ShipAgentListEntity.ShipGenerationBean> waybillEntityList = shipGenerationListEntity.getShipGenerationBeans();
                    if (waybillEntityList == null || waybillEntityList.isEmpty()) {
                        //如果是第一页第一次加载,那么显示emptyView
                        if (pageNum == 1) {
                            // On page 1 an empty or null result is still passed to setData, so a
                            // new search with no matches is not left showing the previous rows.
                            adapter.setData(waybillEntityList);
                            //第二次加载提示没有更多数据
                        } else {
                            ToastUtils.showToast(mContext, "没有更多数据");
                        }
                    } else {
                        // Page 1 goes through setData and later pages through addData, so a
                        // refresh or new filter starts the list over while load-more appends.
                        if (pageNum == 1) {
                            adapter.setData(waybillEntityList);
                        } else {
                            adapter.addData(waybillEntityList);
                        }
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                if (seq != requestSeq) return;
                super.error(errorCode, errorMsg);
                srlShipGeneration.finishRefresh();
                // The error code and message go to the empty view, which is what the user sees
                // when the list has no rows.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }

    private void showSelectDialog() {
        if (portEntityList == null) {
            // Reads the list saved by initPortList; the code then inserts into it, so it must come
            // back as a non-null, modifiable list.
            portEntityList = DataCacheUtils.loadList(mContext, PortEntity.class);
            PortEntity portEntity = new PortEntity();
            portEntity.setPortName("不限");
            portEntityList.add(0,portEntity);
            // Starts at 1 to skip the top-level "不限" just inserted; each port with at least one
            // child gets its own "不限" child at index 0.
            for(int x = 1;x < portEntityList.size();x++){
                PortEntity entity = new PortEntity();
                entity.setPortName("不限");
                if(portEntityList.get(x).getChildrens() != null && portEntityList.get(x).getChildrens().size() >= 1){
                    portEntityList.get(x).getChildrens().add(0,entity);
                }
            }
        }
        MultistageDialog dialog = new MultistageDialog();
        dialog.setTitle("");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelectionFinished(List<Integer> positionList) {
                // positionList holds one index per dialog level; portEntity walks down to the
                // deepest chosen node while entity stays on the top-level choice.
                PortEntity portEntity = portEntityList.get(positionList.get(0));
                PortEntity entity = portEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    portEntity = portEntity.getChildrens().get(positionList.get(i));
                }
                // Example: positions [2, 0] give cityId = id of top item 2 and, since child 0 is
                // the inserted "不限", portId "0"; positions [0] pick the top "不限" and set both ids
                // to "0".
                if(entity.getPortName().equals("不限")){
                    cityId = String.valueOf(0);
                    portId = String.valueOf(0);
                }else{
                    cityId = String.valueOf(entity.getId());
                }
                // An empty name on the deepest node is treated the same as "不限", giving portId
                // "0".
                if(portEntity.getPortName().equals("不限") || TextUtils.isEmpty(portEntity.getPortName())){
                    portId = String.valueOf(0);
                }else{
                    portId = String.valueOf(portEntity.getId());
                }
                refresh();
            }
        });
        dialog.setItems(portEntityList.toArray(new PortEntity[0]))
                .show(getSupportFragmentManager(), "");
    }
    //获取二级港口数据
    private void initPortList() {
        RequestManager.getTwoPortList(new SimpleHttpCallback<PortListRspEntity>(mContext) {
            @Override
            public void success(PortListRspEntity baseEntity) {
                super.success(baseEntity);
                if (baseEntity != null) {
                    // This local list shadows the field; once the field is built, later cache
                    // updates do not reach the dialog.
                    List<PortEntity> portEntityList = baseEntity.getPortListEntity();
                    if (portEntityList != null && !portEntityList.isEmpty()) {
                        // Only a non-empty list is saved, so an empty or null reply leaves any
                        // earlier cached ports in place.
                        DataCacheUtils.saveList(mContext, portEntityList);
                    }
                }
            }
        });
    }

    private void setTitle(){
        myTitleBar.setFinishActivity(this);
        myTitleBar.setTitle("找船代");
    }
    /**
     * These three getters return the intent extras read in initData, or null when an extra was not
     * supplied.
     */
    public String getOrderNum(){
        return trdOrderNo;
    }
    public String getOrderType(){
        return orderType;
    }
    public String getOrderId(){
        return orderId;
    }
}
