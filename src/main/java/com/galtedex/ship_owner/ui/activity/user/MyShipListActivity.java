/*
 * Shows a paged, searchable list of the user's ships inside a pull-to-refresh layout. initView
 * sets up the title bar, adapter and empty view, and installs a delayed search on the text field.
 * initData wires the refresh and load-more callbacks and starts a refresh. Each path ends in
 * requestMyBoats, which sends keywords, pageNum and pageSize. On success it replaces the adapter
 * data for page 1 or appends later pages, then advances pageNum.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.MyShipsRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.user.adapter.MyShipListAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的船
 */

public class MyShipListActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.boat_Edittext)
    EditText boatEdittext;
    @BindView(R.id.lv_boat)
    ShipListView lvBoat;
    @BindView(R.id.srl_boat)
    ShipRefreshLayout srlBoat;

    private ShipEmptyView emptyView;
    private List<ShipDetailsEntity> mList;
    private MyShipListAdapter boatAdapter;
    /**
     * Next page to request, counted from 1; after page n succeeds it becomes n + 1, so after page
     * 1 a load-more asks for page 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Last search text sent; the watcher compares against it so unchanged text starts no new
     * search.
     */
    private String keywords = "";
    /**
     * Bound to the thread that creates the activity, so delayed refreshes run there; pending
     * runnables are cleared on each text change.
     */
    private Handler refreshHandler = new Handler();

    @Override
    protected void initData() {
        srlBoat.setEnableLoadmore(true);
        // Loading more happens only on an explicit pull, not when the list end is reached.
        srlBoat.setEnableAutoLoadmore(false);
        srlBoat.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // autoRefresh fires onRefresh, so the first load also goes through refresh().
        srlBoat.autoRefresh();
        lvBoat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The clicked position indexes the adapter, and that item's ship id opens its
                // details page.
                PageManager.openMyShipDetailsPage(mContext, boatAdapter.getItem(position).getShipId());
            }
        });
    }

    private void refresh() {
        // Resetting to 1 makes the success handler replace the list rather than append to it.
        pageNum = 1;
        requestMyBoats();
    }

    private void loadMore() {
        // pageNum is left as the last success set it, so this asks for the page after the last one
        // loaded.
        requestMyBoats();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.mine_myboat);
        titleBar.setActionText(R.string.mine_addboat);
        titleBar.setActionTextVisibility(true);
        titleBar.setFinishActivity(this);
        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openAddAShipPage(MyShipListActivity.this);
            }
        });
        this.emptyView = new ShipEmptyView(mContext);
        this.mList = new ArrayList<>();
        boatAdapter = new MyShipListAdapter(this.mContext, this.mList);
        this.lvBoat.setAdapter(boatAdapter);
        // The list view shows this view whenever the adapter has no items.
        this.lvBoat.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Going through autoRefresh runs the refresh animation as well as the onRefresh
                // callback.
                srlBoat.autoRefresh();
            }
        });
        boatEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keywords = boatEdittext.getText().toString();
                // Returns early when the text equals the last search, so an event that leaves the
                // text the same does not restart the timer.
                if (boatEdittext == null || keywords.equals(MyShipListActivity.this.keywords)) {
                    return;
                }
                MyShipListActivity.this.keywords = keywords;
                // debounce: search only after typing pauses
                refreshHandler.removeCallbacksAndMessages(null);
                // Each change cancels the pending refresh and schedules a new one 500 ms later;
                // typing "abc" quickly sends one request, for "abc".
                refreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private List<ShipDetailsEntity> shipList = new ArrayList<>();

    private void requestMyBoats() {
        if (shipList != null) {
            shipList.clear();
        }

        // Captures the page being sent, so the callback picks set or add, and the next page, from
        // the page actually requested even if pageNum changed meanwhile.
        final int requestPage = pageNum;
        RequestManager.getMyShips(keywords, pageNum, pageSize, new HttpRequestCallBack<MyShipsRspEntity>() {
            @Override
            public void onSuccess(MyShipsRspEntity boatBean) {
                // unbind nulls the bound views, so a reply that arrives after unbinding stops
                // here.
                if (srlBoat == null) {
                    return;
                }
                srlBoat.finishRefresh();
                emptyView.showNetworkUnavailable();
                if (boatBean != null) {
                    shipList = boatBean.getShipDetailsEntityList();
                    if (shipList != null) {
                        if (requestPage == 1) {
                            boatAdapter.setData(shipList);
                        } else {
                            boatAdapter.addData(shipList);
                        }
                        // Advances from the requested page, not from the current field value.
                        pageNum = requestPage + 1;
                    } else {
                        // With no list in the reply, pageNum stays the same, so the next load-more
                        // asks for the same page.
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                } else {
                    emptyView.showNetworkUnavailable();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (srlBoat != null) {
                    srlBoat.finishRefresh();
                    // Passes the code and message to the empty view; pageNum stays the same, so a
                    // retry requests the same page.
                    emptyView.setErrorCode(errorCode, errorMsg);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_boat;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 with the current keywords.
        refresh();
    }
}
