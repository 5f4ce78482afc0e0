/*
 * Shows a paged list of shipping headlines for one channel, with the first item of the first page
 * lifted into a large header card above the list. initData builds that header and points
 * pull-to-refresh, load-more and the empty view's reload button at loadData, then makes the first
 * request itself. loadData asks for pageSize items after lastId. Its success callback either
 * rebuilds the header and replaces the list, when lastId is 0, or appends the page, and then moves
 * lastId to the last item kept. Refresh and reload reset lastId to 0, so they always start again
 * from the top.
 */
package com.jalvirio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.jalvirio.adapter.ShippingHeadlineAdapter;
import com.jalvirio.entity.ShippingHeadlineListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseLazyLoadFragment;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint flags fragments that take constructor arguments; the channel name and id arrive through
 * this constructor, which keeps them in a Bundle too, so that a fragment the system recreates
 * through the no-argument constructor reads them back in initArguments.
 */
@SuppressLint("ValidFragment")
public class ShippingHeadlineListFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.task_pulltorecycler)
    ShipListView mRecyclerView;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    ShippingHeadlineAdapter adapter;
    List<ShippingHeadlineListEntity.ShippingData> shippingList = new ArrayList<>();
    /**
     * Paging cursor passed to the request: 0 asks for the first page, otherwise it holds the id of
     * the last item in the list.
     */
    long lastId = 0;
    int pageSize = 10;
    long channelId;
    String channelName;

    View headerView;   //头部
    RelativeLayout headlineLayout;
    ImageView coverImage;
    TextView titleView, timeView, authorView, viewCountView, labelView;
    /**
     * Id of the item in the header card; while it is 0 a header click only records the event and
     * opens nothing.
     */
    long topItemId; //头条id

    BbsShipEmptyView emptyView;

    public ShippingHeadlineListFragment(String channelName, long channelId) {
        this.channelId = channelId;
        this.channelName = channelName;
        Bundle arguments = new Bundle();
        arguments.putString("channelName", channelName);
        arguments.putLong("channelId", channelId);
        setArguments(arguments);
    }

    /**
     * With this constructor channelName stays null and channelId 0 until initArguments reads them
     * back from the Bundle.
     */
    public ShippingHeadlineListFragment() {
    }

    @Override
    public void initArguments(Bundle arguments) {
        channelName = arguments.getString("channelName");
        channelId = arguments.getLong("channelId");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records a channel click each time the page becomes visible, but not while channelName is
        // null or empty.
        if (isVisibleToUser && !TextUtils.isEmpty(channelName)) {
            StatisticManager.getInstance().trackEventWithDetail("/bbs/headlineHome", "cytt_channel_click", channelName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shipping_headline_list;
    }

    /**
     * Nothing is deferred to here; the first request is made at the end of initData.
     */
    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //头部控件
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_maritime_personage_header, null);
        headlineLayout = (RelativeLayout) headerView.findViewById(R.id.rl_maritime_layout);
        coverImage = (ImageView) headerView.findViewById(R.id.iv_maritime_photo);
        titleView = (TextView) headerView.findViewById(R.id.tv_maritime_content);
        timeView = (TextView) headerView.findViewById(R.id.tv_maritime_time);
        authorView = (TextView) headerView.findViewById(R.id.tv_maritime_author);
        viewCountView = (TextView) headerView.findViewById(R.id.tv_maritime_look_count);
        labelView = (TextView) headerView.findViewById(R.id.tv_label);


        // Cover width is the screen width less 30dp, and the height keeps a 345:190 ratio;
        // multiplying before dividing keeps int precision. For example, a 1080 px screen at
        // density 3 gives 1080 - 90 = 990 wide and 990 * 190 / 345 = 545 high.
        int realWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dipToPx(activity, 30);     //图片显示的真实宽度
        int realHeight = realWidth * 190 / 345;  //图片显示的真实高度,真实宽高比例为：345:190

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
        coverImage.setLayoutParams(params);


        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEventWithDetail("/bbs/headlineHome", "cytt_dengmiantoutiao_click", channelName);
                // topItemId is still 0 until a first page with items has arrived, so an early tap
                // opens nothing.
                if (topItemId != 0) {
                    BbsPageManager.openNewsWebView(activity, topItemId, BbsH5WebViewActivity.TYPE_SHIPPING_HEADLINE, 0);
                }
            }
        });

        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more keeps lastId and so continues after the last item, while refresh sets it to 0
        // to reload the first page and the header.
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = 0;
                loadData();
            }
        });

        emptyView = new BbsShipEmptyView(activity);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                lastId = 0;
                loadData();
            }
        });
        adapter = new ShippingHeadlineAdapter(activity, shippingList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        // The header stays in the list, and only its inner layout is hidden or shown depending on
        // whether a top item exists.
        mRecyclerView.addHeaderView(headerView);

        // Hidden until a first page with at least one item fills it.
        headlineLayout.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        RequestManager.shippingHeadlineList(pageSize, lastId, channelId, new SimpleHttpCallback<ShippingHeadlineListEntity>(activity) {
            @Override
            public void success(ShippingHeadlineListEntity response) {
                if (activity == null) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();
                List<ShippingHeadlineListEntity.ShippingData> shippingDataList = response.getShippingData();
                // A missing list counts as an empty page, so the size checks below cannot fail on
                // null.
                if (shippingDataList == null) {
                    shippingDataList = new ArrayList<>();
                }
                // Whether the empty view shows is decided from this response's size alone, on
                // load-more pages as well.
                if (shippingDataList.size() == 0) {
                    emptyView.showNoData(null);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // On a first page, item 0 fills the header and is then removed, so it does not
                // also appear as the first row of the list.
                if (lastId == 0) {
                    if (shippingDataList.size() > 0) {
                        ShippingHeadlineListEntity.ShippingData shippingData = shippingDataList.get(0);
                        ImageLoader.loadImage(activity, coverImage, shippingData.getFirstPageImg(), R.drawable.__bbs_pic_default);
                        titleView.setText(StringUtils.nullToEmpty(shippingData.getTitle()));
                        timeView.setText(DateUtils.toRelativeTime(shippingData.getPublishTime()));
                        viewCountView.setText(StringUtils.nullToEmpty(shippingData.getViewsCount()));
                        String labelName = StringUtils.nullToEmpty(shippingData.getTypeName());
                        if (labelName.equals("")) {
                            labelView.setVisibility(View.GONE);
                        }else {
                            labelView.setVisibility(View.VISIBLE);
                            labelView.setText(labelName);
                        }
                        String authorName = StringUtils.nullToEmpty(shippingData.getAuthor());
                        // The author name gets whatever width is left on the row: screen width
                        // less 20dp, minus the text width plus horizontal padding of each
                        // non-empty sibling. For example, 1080 - 60 = 1020 px, less a 120 px time
                        // text with 20 px padding, leaves 880 px for ellipsize to cut the name to.
                        float contentMaxWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dipToPx(activity, 20);

                        if (!TextUtils.isEmpty(shippingData.getPublishTime())) {
                            contentMaxWidth -= timeView.getPaint().measureText(shippingData.getPublishTime()) + timeView.getPaddingLeft() + timeView.getPaddingRight();
                        }
                        if (!TextUtils.isEmpty(labelName)) {
                            contentMaxWidth -= labelView.getPaint().measureText(labelName) + labelView.getPaddingLeft() + labelView.getPaddingRight();
                        }
                        if (!TextUtils.isEmpty(shippingData.getViewsCount())) {
                            contentMaxWidth -= viewCountView.getPaint().measureText(shippingData.getViewsCount()) + viewCountView.getPaddingLeft() + viewCountView.getPaddingRight();
                        }
                        authorView.setText(StringUtils.ellipsize(contentMaxWidth, authorView, authorName));
                        topItemId = shippingData.getId();
                        // Removed only after every field has been read, and before lastId is taken
                        // below, so lastId comes from the last remaining item; a first page of a
                        // single item leaves lastId at 0.
                        shippingDataList.remove(0);
                        headlineLayout.setVisibility(View.VISIBLE);
                    } else {
                        headlineLayout.setVisibility(View.GONE);
                    }
                    // Replaces all rows, so a refresh drops every page loaded before.
                    adapter.setData(shippingDataList);
                } else {
                    if (shippingDataList.size() == 0) {
                        // An empty load-more page only shows a toast; the rows already loaded
                        // stay.
                        ToastUtils.showToast(activity, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(shippingDataList);
                }
                // An empty page leaves lastId as it was, so the next load-more sends the same
                // cursor again.
                if (shippingDataList.size() > 0) {
                    lastId = shippingDataList.get(shippingDataList.size() - 1).getId();
                }
            }

            @Override
            public void error(int code, String msg) {
                // As in success: an answer that comes after a turn of the phone took this page's
                // view is dropped; the recreated page loads its own.
                if (activity == null) {
                    return;
                }
                // Stops the refresh spinner on failure too, so the list does not stay in its
                // refreshing state.
                shiplistRefreshLayout.finishRefresh();
                // The empty view turns the error code and message into its own error display, from
                // which the user can reload.
                emptyView.handleErrorCode(code, msg);
            }
        });
    }


}
