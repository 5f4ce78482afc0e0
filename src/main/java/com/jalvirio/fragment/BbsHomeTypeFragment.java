/*
 * Shows one tab of a paged feed of dynamic entries in a pull-to-refresh list. lastDynamicId is the
 * paging cursor: refresh resets it to 0, load-more sends it, and the shared success handler
 * replaces adapter data on a first page and appends otherwise. An empty type makes this the
 * recommend tab, which also fetches a big-V list, inserts one placeholder entry at a random
 * position of the first page, saves the load time and tells hasNewDynamicListener that new entries
 * are read.
 */
package com.jalvirio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.BbsDynamicAdapter;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.DynamicListEntity;
import com.jalvirio.entity.GetBigVListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseFragment;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EmptyRecyclerView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's check for a no-argument fragment constructor, which this class lacks.
 */
@SuppressLint("ValidFragment")
public class BbsHomeTypeFragment extends BaseFragment {

    /**
     * Used as the page size of both requests and as the upper bound that picks the big-V insertion
     * position.
     */
    private static final int PAGE_SIZE = 10;
    public static final String LAST_LOAD_TIME_KEY = "BbslastLoadTime";
    public static final int REQUEST_CODE = 1222;

    @BindView(R2.id.task_pulltorecycler)
    EmptyRecyclerView mRecyclerView;

    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    @BindView(R2.id.ship_empty_view)
    BbsShipEmptyView emptyView;
    HasNewDynamic hasNewDynamicListener;

    BbsDynamicAdapter dynamicAdapter;
    List<DynamicDetailEntity> dynamicList = new ArrayList<>();
    private List<GetBigVListEntity.RowsBean> bigVList = new ArrayList<>();

    String type = "";
    /**
     * Paging cursor: 0 means the next response is a first page; otherwise it holds the dynamicId
     * of the last entry loaded so far.
     */
    long lastDynamicId;
    OnTypeFragmentRefresh refreshListener;

    boolean isRecommend;

    /**
     * The position argument is not stored, and type must not be null because equals is called on
     * it.
     */
    public BbsHomeTypeFragment(int position, String type,OnTypeFragmentRefresh refreshListener){
        this.type=type;
        this.refreshListener=refreshListener;
        isRecommend=type.equals("");
    }

    /**
     * Nothing orders this request against loadDynamicList, so on the first load a feed page that
     * arrives earlier sees the initial empty bigVList and gets no big-V entry.
     */
    private void loadBigVList() {
        RequestManager.getBigVList(PAGE_SIZE, new SimpleHttpCallback<GetBigVListEntity>(context) {
            @Override
            public void success(GetBigVListEntity getBigVListEntity) {
                bigVList = getBigVListEntity.getRows();
            }
        });
    }

    private void loadDynamicList() {
        RequestManager.bbsDynamicList(PAGE_SIZE, type, lastDynamicId,
                new SimpleHttpCallback<DynamicListEntity>(context) {
                    @Override
                    public void success(DynamicListEntity result) {
                        if(context==null){
                            return;
                        }
                        shiplistRefreshLayout.finishRefresh();
                        emptyView.showNoData(null);

                        dynamicList = result.getDynamicList();
                        if (dynamicList == null) {
                            dynamicList = new ArrayList<>();
                        }
                        if (isRecommend && lastDynamicId == 0) {
                            int positionLimit = dynamicList.size();
                            // Worked values: 4 entries keep a limit of 4, so randomInt gets (1,
                            // 4); 0 entries or a full page of 10 change it to 9, and with 0
                            // entries the insertion below is skipped anyway.
                            if (positionLimit <= 0 || positionLimit >= PAGE_SIZE) {
                                //如果当前已经加载的数据不少于10条或者没有数据 则设置位置上限为9
                                positionLimit = 9;
                            }
                            int position = StringUtils.randomInt(1, positionLimit);
                            //数据加载自定义一个数据，插入到随机位置
                            DynamicDetailEntity detailEntity = new DynamicDetailEntity();
                            // Only the view type is set; the adapter receives the big-V rows
                            // separately through setBigVRows.
                            detailEntity.setViewType(1);//大V条目
                            if (bigVList != null && bigVList.size() > 0 && dynamicList.size() > 0) {
                                dynamicList.add(position, detailEntity);
                                dynamicAdapter.setBigVRows(bigVList);
                            }
                        }
                        // First page: the recommend tab also saves the load time and marks entries
                        // read; then the adapter content is replaced and the list scrolls to the
                        // top if the page is non-empty.
                        if(lastDynamicId == 0){
                            if("".equals(type)){
                                long timeStamp = System.currentTimeMillis();
                                SPManager.getInstance().putLong(LAST_LOAD_TIME_KEY, timeStamp);
                                HasNewDynamic listener= hasNewDynamicListener;
                                if(listener!=null){
                                    listener.markNewDynamicRead();
                                }
                            }
                            dynamicAdapter.setData(dynamicList);
                            if (dynamicList.size() > 0) {
                                //如果包括最新数据则调到顶部
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                                    // Smooth
                                    mRecyclerView.smoothScrollToPosition(0);
                                } else {
                                    // Jump
                                    mRecyclerView.scrollToPosition(0);
                                }

                            }
                        }else {
                            // A load-more that returns nothing leaves the adapter content
                            // unchanged apart from the empty addAll, and shows a no-more-data
                            // toast.
                            if (dynamicList.size() == 0) {
                                ToastUtils.showToast(context, getResources().getString(R.string.load_more_has_no_data));
                            }
                            dynamicAdapter.addAll(dynamicList);
                        }

                        // An empty page keeps the old cursor, so the next load-more repeats the
                        // same request.
                        if (dynamicList.size() > 0) {
                            lastDynamicId = dynamicList.get(dynamicList.size() - 1).getDynamicId();
                        }


                    }

                    @Override
                    public void error(int errorTyp, String msg) {
                        // The cursor is left as it was, so a retry repeats the failed request.
                        shiplistRefreshLayout.finishRefresh();
                        emptyView.handleErrorCode(errorTyp, msg);
                    }
                });
    }

    private void refresh() {
        lastDynamicId = 0;
        loadDynamicList();
    }

    public void initProgressDialog() {
        shiplistRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 765 with RESULT_OK trigger a reload.
        if(requestCode==765&&resultCode==getActivity().RESULT_OK){
            shiplistRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs_home_type;
    }


    @Override
    public void initData() {
        // Calls refresh directly, so this first load does not notify refreshListener and does not
        // reload the big-V list.
        refresh();
    }

    @Override
    protected void initViews(View view) {
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableNestedScroll(true);
        shiplistRefreshLayout.setEnableLoadMore(true);
        if (isRecommend) {
            loadBigVList();
        }
        // Load-more keeps the cursor, while pull-to-refresh reloads the big-V rows for the
        // recommend tab, resets the cursor and notifies the parent.
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadDynamicList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isRecommend) {
                    loadBigVList();
                }
                refresh();
                refreshListener.onTypeRefresh();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Retrying from the empty view resets the cursor but does not reload the big-V list or
        // notify refreshListener.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                refresh();
            }
        });

        // Built over the initial dynamicList; the success handler later passes new lists to it
        // through setData and addAll.
        dynamicAdapter = new BbsDynamicAdapter(getActivity(), R.layout.item_bbs, dynamicList, false,false);
        mRecyclerView.setAdapter(dynamicAdapter);
        mRecyclerView.setEmptyView(emptyView);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {

    }

    public void setHasNewDynamicListener(HasNewDynamic hasNewDynamicListener) {
        this.hasNewDynamicListener = hasNewDynamicListener;
    }

    public interface OnTypeFragmentRefresh{
        public void onTypeRefresh();
    }

}
