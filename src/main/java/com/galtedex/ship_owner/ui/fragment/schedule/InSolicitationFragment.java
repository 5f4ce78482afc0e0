/*
 * Shows a pull-to-refresh list of InSolicitationBean.ShipEmptyDetailsEntity rows and lets the user
 * open or cancel one. A pull-down, the fragment becoming visible, resuming while visible, or a
 * reload from the empty view all go through refresh(), which resets pageNum and calls
 * getEmptyShip(); pull-up calls it without a reset. The adapter calls cancel(position) through
 * ICancel, which sends a status update and removes the row once the server replies.
 * setUserVisibleHint and onResume also build analytics join points and report them to
 * FragmentAspectj after their own work, even when that work throws.
 */
package com.galtedex.ship_owner.ui.fragment.schedule;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.InSolicitationBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.panel.ICancel;
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.InSolicitationAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 招揽中
 *
 */

public class InSolicitationFragment extends BaseFragment implements ICancel {
    // Join points reported to the analytics fragment aspect
    private static JoinPoint.StaticPart setUserVisibleHintJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;

    /**
     * refresh() sets this back to 1; loadMore() leaves it unchanged.
     */
    private int pageNum = 1;// 默认显示第一页数据
    private int pageSize = 20;// 默认每页显示20条数据

    @BindView(R.id.lv_solicitation)
    ShipListView lvSolicitation;
    @BindView(R.id.srl_solicitation)
    ShipRefreshLayout srlSolicitation;

    private ShipEmptyView emptyView;
    /**
     * The list is handed to the adapter in initView, and stopSolicitation uses list.indexOf to
     * find the index it passes to adapter.remove, so the adapter's rows are assumed to line up
     * with this list.
     */
    private List<InSolicitationBean.ShipEmptyDetailsEntity> list;
    private InSolicitationAdapter adapter;

    static {
        // The join point descriptors are built once, when the class loads, so they exist before
        // any instance's setUserVisibleHint or onResume uses them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InSolicitationFragment.java", InSolicitationFragment.class);
        setUserVisibleHintJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserVisibleHint",
                "com.galtedex.ship_owner.ui.fragment.schedule.InSolicitationFragment", "boolean", "isVisibleToUser", "",
                "void"), 117);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                "com.galtedex.ship_owner.ui.fragment.schedule.InSolicitationFragment", "", "", "", "void"), 128);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_schedule_solicitation;
    }

    @Override
    public void initData() {
    }

    /**
     * Every trigger except pull-up comes here, so those loads always start again from the first
     * page.
     */
    private void refresh(){
        pageNum = 1;
        getEmptyShip();
    }

    private void loadMore(){
        getEmptyShip();
    }

    @Override
    protected void initView(View rootView) {
        // getEmptyShip and the cancel callback both use emptyView, so neither may run before
        // initView has created it.
        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new InSolicitationAdapter(mContext, list, this);
        lvSolicitation.setAdapter(adapter);
        lvSolicitation.setEmptyView(emptyView);

        srlSolicitation.setEnableLoadmore(true);
        // With automatic load-more off, onLoadmore fires only on an explicit pull-up, not just
        // from scrolling to the end of the list.
        srlSolicitation.setEnableAutoLoadmore(false);
        srlSolicitation.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // 重新加载空船列表
                srlSolicitation.autoRefresh();
            }
        });
    }

    @Override
    public void setBundle(Bundle data) {

    }

    @OnItemClick(R.id.lv_solicitation)
    public void onItemClicked(int position) {
        InSolicitationBean.ShipEmptyDetailsEntity shipEmptyDetailsEntity = adapter.getItem(position);
        // A null item is only logged, and no details page opens.
        if (shipEmptyDetailsEntity != null) {
            PageManager.openScheduleDetailsPage(mContext,shipEmptyDetailsEntity.getShipId(),shipEmptyDetailsEntity.getEmptyId());
        } else {
            LogUtils.logError("onItemClicked(), shipEmptyDetailsEntity is null.");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            JoinPoint point = Factory.makeJP(setUserVisibleHintJoinPoint, this, this, Conversions.booleanObject(isVisibleToUser));
            try {
                super.setUserVisibleHint(isVisibleToUser);
                if (isVisibleToUser) {
                    // The hint can arrive before the views are bound, for example from a pager.
                    // Skipping refresh then avoids touching views that do not exist, and onResume
                    // refreshes later if the fragment is still visible.
                    if (srlSolicitation != null) {
                        refresh();
                    }
                }
            } finally {
                // Putting the aspect call in finally reports the join point even when super or
                // refresh throws.
                FragmentAspectj.aspectOf().setUserVisibleHintMethod(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
            try {
                super.onResume();
                // The hint defaults to true for a fragment not managed by a pager, so such a
                // fragment refreshes on every resume.
                if (getUserVisibleHint()) {
                    refresh();
                }
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void getEmptyShip() {
        // refresh() and loadMore() both end here, and the only effect is the empty view's loading
        // state.
        emptyView.showLoading();
    }

    /**
     * 取消空车回调
     *
     * @param position
     */
    @Override
    public void cancel(int position) {
        // The emptyId is read when the cancel is confirmed. Unlike onItemClicked, the item is not
        // null-checked here.
        long emptyId = adapter.getItem(position).getEmptyId();
        stopSolicitation(emptyId,position);
    }

    /**
     * 取消空车
     */
    private void stopSolicitation(long emptyId,final int position){
        // The row at position when the cancel was confirmed is removed only after the server
        // replies, from wherever it stands by then.
        final InSolicitationBean.ShipEmptyDetailsEntity item = adapter.getItem(position);
        // Example: the list holds A, B and C, and B at position 1 is cancelled. If A is removed
        // before the reply, indexOf(B) gives 0, so B is still the row removed. If B is already
        // gone, the index is -1 and nothing is removed. A reply with a null entity changes
        // nothing. When the last row goes, the empty view switches to its network-unavailable
        // state.
        RequestManager.updateEmptyShipStatus(1, emptyId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if(baseEntity!=null){
                    int index = list.indexOf(item);
                    if(index>=0)
                        adapter.remove(index);
                    if(adapter.getCount()==0)
                        emptyView.showNetworkUnavailable();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On an error the message is only logged, and the row stays in the list.
                LogUtils.logError(errorMsg);
            }
        });
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, pass up unwrapped; callers write
        // "throw rethrow(...)" so the compiler sees that the method ends.
        throw (T) thrown;
    }
}
