/*
 * Lists the detail entries of one waybill line, fetched with the exceptType, portType and
 * waybillLineId given to the constructor. Each fetch is driven by the refresh layout: a pull,
 * becoming visible, resuming while visible, or a reload from the empty view all end in
 * requestTaskLogList. A successful result replaces the adapter's data, and an error is passed to
 * the empty view. Loading more is turned off, so every fetch reloads the whole list.
 */
package com.galtedex.ship_owner.ui.fragment.waybill;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.WaybillLineDetailBean;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.waybill.adapter.WaybillLineDetailAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check for fragment constructors is suppressed because the only constructor takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class TaskNoteFragment extends BaseFragment {
    private WaybillLineDetailAdapter waybillLineDetailAdapter;
    int exceptType=-1;
    int portType;
    long waybillLineId;
    private ShipEmptyView emptyView;

    /**
     * Given to the adapter at creation; later results reach the adapter through setData.
     */
    private List<WaybillLineDetailBean.WaybillLineDetailEntity> list = new ArrayList<>();

    @BindView(R.id.lv_waybill_line_detail)
    ShipListView lvWaybillLineDetail;
    @BindView(R.id.srl_waybill_details)
    ShipRefreshLayout srlWaybillDetails;

    public TaskNoteFragment(int exceptType,int portType,long waybillLineId) {
        super();
        this.exceptType = exceptType;
        this.portType=portType;
        this.waybillLineId=waybillLineId;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tasknote;
    }

    @Override
    protected void initView(View view) {

        waybillLineDetailAdapter = new WaybillLineDetailAdapter(mContext, list);
        lvWaybillLineDetail.setAdapter(waybillLineDetailAdapter);
        emptyView = new ShipEmptyView(mContext);
        lvWaybillLineDetail.setEmptyView(emptyView);

        srlWaybillDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestTaskLogList();
            }
        });

        // Paging is off, so pull-to-refresh is the only gesture that triggers a load.
        srlWaybillDetails.setEnableLoadmore(false);

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // The reload goes through autoRefresh so it follows the same indicator and
                // listener path as a manual pull.
                srlWaybillDetails.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setBundle(Bundle bundle) {
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists, when the bound layout is still null.
        if(isVisibleToUser && srlWaybillDetails!=null){
            srlWaybillDetails.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment that is marked visible reloads when it resumes, so hidden ones do not
        // start requests.
        if(getUserVisibleHint()) {
            srlWaybillDetails.autoRefresh();
        }
    }
    private void requestTaskLogList(){
        emptyView.showLoading();
        RequestManager.getWaybillLineDetail(exceptType, portType,waybillLineId,new HttpRequestCallBack<WaybillLineDetailBean>() {
            @Override
            public void onSuccess(WaybillLineDetailBean waybillLineDetailBean) {
                // The null check covers a callback that arrives after the bindings were cleared.
                if (srlWaybillDetails != null) srlWaybillDetails.finishRefresh();
                emptyView.showNetworkUnavailable();
                List<WaybillLineDetailBean.WaybillLineDetailEntity> waybillLineDetailEntities = waybillLineDetailBean.getWaybillLineDetailEntities();
                // A null list leaves the rows from the previous load in place.
                if (waybillLineDetailEntities != null) {
                    waybillLineDetailAdapter.setData(waybillLineDetailEntities);
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (srlWaybillDetails != null) srlWaybillDetails.finishRefresh();
                LogUtils.e(errorMsg);
                emptyView.setErrorCode(errorCode,errorMsg);
            }
        });
    }


}
