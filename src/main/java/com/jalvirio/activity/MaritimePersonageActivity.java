/*
 * Shows a pull-to-refresh, cursor-paged list of maritime personage articles with a featured
 * header. loadList requests one page for the current cursor. An empty cursor means the first page:
 * its first item is moved into the header and removed from the list, while later pages are
 * appended. After each non-empty successful load, the cursor becomes the publish time of the last
 * item given to the adapter, and refresh or reload resets it to empty. Tapping the header opens
 * the featured article in a web view once one has been loaded.
 */
package com.jalvirio.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;
import com.jalvirio.adapter.MaritimePersonageAdapter;
import com.jalvirio.entity.MaritimeListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * description：  海事人物
 */
@Route(path = MaritimePersonageActivity.routePath)
public class MaritimePersonageActivity extends BaseActivity {

  @BindView(R2.id.mytitlebar)
  TitleBar myTopbar;

  @BindView(R2.id.task_pulltorecycler)
  ShipListView mRecyclerView;
  @BindView(R2.id.shiplist_refreshLayout)
  ShipRefreshLayout shiplistRefreshLayout;

  MaritimePersonageAdapter adapter;
  BbsShipEmptyView emptyView;
  List<MaritimeListEntity.MaritimeDate> items = new ArrayList<>();
  /**
   * Paging cursor: empty requests the first page; otherwise it holds the last listed item's
   * publish time.
   */
  String pageCursor = "";
  View headerView;
  ImageView coverImage;
  TextView timeText;
  TextView authorText;
  TextView contentText;
  TextView lookCountText;
  RelativeLayout topLayout;
  /**
   * Id of the featured header article; it stays 0 until a first page supplies one, and the header
   * click ignores 0.
   */
  long topItemId;
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_maritime_personage;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    myTopbar.setTitle("海事人物");
    myTopbar.setFinishActivity(this);

    // Inflated without a parent so it can be added to the list as a header view.
    headerView = LayoutInflater.from(this).inflate(R.layout.item_maritime_personage_header,null);
    topLayout = headerView.findViewById(R.id.rl_maritime_layout);
    coverImage = headerView.findViewById(R.id.iv_maritime_photo);
    contentText = headerView.findViewById(R.id.tv_maritime_content);
    timeText = headerView.findViewById(R.id.tv_maritime_time);
    authorText = headerView.findViewById(R.id.tv_maritime_author);
    lookCountText = headerView.findViewById(R.id.tv_maritime_look_count);

    // The cover is full width minus 30dp at a 345:190 ratio; for a 1080px screen at density 3,
    // (1080 - 90) * 190 / 345 = 545 after integer division.
    int coverImageHeight = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipToPx(mContext, 30.0F)) * 190 / 345;
    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, coverImageHeight);
    coverImage.setLayoutParams(imageParams);
    // Every header tap is tracked, but navigation happens only when a featured article id is
    // known.
    headerView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        StatisticManager.getInstance().trackEvent(MaritimePersonageActivity.routePath, "hsrw_toutiaonews_click");
        if (topItemId != 0) {
          BbsPageManager.openNewsWebView(mContext, topItemId, BbsH5WebViewActivity.TYPE_MARITIME_PERSONNAGE, 0);
        }
      }
    });

    // Auto load-more fetches the next page with the current cursor; refresh clears the cursor
    // first so the list is rebuilt from the first page.
    shiplistRefreshLayout.setEnableLoadMore(true);
    shiplistRefreshLayout.setEnableRefresh(true);
    shiplistRefreshLayout.setEnableAutoLoadMore(true);
    shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadList();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageCursor = "";
        loadList();
      }
    });
    emptyView = new BbsShipEmptyView(mContext);
    // Reload from the empty/error view starts again from the first page, like a pull refresh.
    emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
      @Override
      public void onReload() {
        pageCursor = "";
        loadList();
      }
    });
    adapter = new MaritimePersonageAdapter(mContext,items);
    mRecyclerView.setAdapter(adapter);
    // The list shows emptyView when it has no rows; the header is attached separately and its top
    // layout stays hidden until content arrives.
    mRecyclerView.setEmptyView(emptyView);
    mRecyclerView.addHeaderView(headerView);
    // Hidden until a first page returns at least one item to feature.
    topLayout.setVisibility(View.GONE);

    // Initial load with the empty cursor, so the first page is requested.
    loadList();
  }

  private void loadList(){
    RequestManager.maritimeList( pageCursor,new SimpleHttpCallback<MaritimeListEntity>(mContext) {
      @Override
      public void success(MaritimeListEntity entity) {
        // finishRefresh runs on both success and error, so the pull indicator stops after either
        // outcome.
        shiplistRefreshLayout.finishRefresh();
        emptyView.setVisibility(View.GONE);
        List<MaritimeListEntity.MaritimeDate> maritimeDates = entity.getMaritimeDates();
        // A null list in the response is treated as an empty page.
        maritimeDates = maritimeDates == null ?new ArrayList<MaritimeListEntity.MaritimeDate>():maritimeDates;
        // An empty cursor means this response is the first page: its first item is featured and
        // the adapter data is replaced; otherwise the items are appended.
        if (TextUtils.isEmpty(pageCursor)) {
          if(maritimeDates.size() > 0){
            MaritimeListEntity.MaritimeDate topItem = maritimeDates.get(0);
            //top item
            ImageLoader.loadImage(mContext, coverImage, topItem.getCoverImg(), R.drawable.__bbs_pic_default);
            contentText.setText(StringUtils.nullToEmpty(topItem.getTitle()));
            timeText.setText(DateUtils.toRelativeTime(topItem.getPublishTime()));
            authorText.setText(StringUtils.nullToEmpty(topItem.getAuthor()));
            lookCountText.setText(StringUtils.nullToEmpty(topItem.getViewsCount()));
            String authorName = StringUtils.nullToEmpty(topItem.getAuthor());
            // The author text gets the remaining width: screen width minus 20dp, minus the
            // measured width plus horizontal padding of the publish-time and view-count strings
            // when present; the author name is then ellipsized to that width.
            float maxWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipToPx2(mContext, 20.0F);
            if (!TextUtils.isEmpty(topItem.getPublishTime())) {
              maxWidth -= timeText.getPaint().measureText(topItem.getPublishTime()) + timeText.getPaddingLeft() + timeText.getPaddingRight();
            }
            if (!TextUtils.isEmpty(topItem.getViewsCount())) {
              maxWidth -= lookCountText.getPaint().measureText(topItem.getViewsCount()) + lookCountText.getPaddingLeft() + lookCountText.getPaddingRight();
            }
            authorText.setText(StringUtils.ellipsize(maxWidth, authorText, authorName));
            topItemId = topItem.getId();
            // Removed so the featured item is not repeated in the list below the header.
            maritimeDates.remove(0);
            topLayout.setVisibility(View.VISIBLE);
          }else{
            topLayout.setVisibility(View.GONE);
          }
          adapter.setData(maritimeDates);
        }else {
          // A later page with no items gets a toast, and nothing is appended.
          if (maritimeDates.size() == 0) {
            ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
          }
          adapter.addData(maritimeDates);
        }
        // The cursor advances to the publish time of the last item given to the adapter; an empty
        // page leaves it unchanged.
        if (maritimeDates.size() > 0) {
          pageCursor = maritimeDates.get(maritimeDates.size() - 1).getPublishTime();
        }
      }

      @Override
      public void error(int code, String msg) {
        // Error display is delegated to the empty view, which receives the code and message.
        shiplistRefreshLayout.finishRefresh();
        emptyView.handleErrorCode(code, msg);
      }
    });
  }

  public static final String routePath = "/bbs/maritime";

}
