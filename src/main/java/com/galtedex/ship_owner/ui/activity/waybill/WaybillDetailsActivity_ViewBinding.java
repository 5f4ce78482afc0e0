/*
 * Binds the views of a WaybillDetailsActivity layout to the activity's fields and sends clicks on
 * eight of them to the activity's single onViewClicked handler. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id with
 * ButterKnife's Utils helpers, which throw when a required view is missing or has the wrong type.
 * Each clickable view is also kept in a private field, so unbind can detach its listener after it
 * has nulled every field on the activity. A binding can be cleared only once.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class WaybillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value here means the bindings are already
   * cleared, and unbind checks for that.
   */
  private WaybillDetailsActivity target;

  /**
   * Each of these eight fields keeps one clickable view, so unbind can remove its listener without
   * searching the view tree again.
   */
  private View tvWaybillDetailMapView;
  private View rlWaybillCommentView;
  private View fLlWanchengView;
  private View fLlZhuangView;
  private View btnWaybillDetailDoTaskView;
  private View btnWaybillDetailAllocateTaskView;
  private View btnWaybillDetailChatView;
  private View tvWaybillDetailMoreView;

  @UiThread
  public WaybillDetailsActivity_ViewBinding(WaybillDetailsActivity target) {
    // The decor view is used as the search root, so the activity's layout must already be on its
    // window before this constructor runs. Otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillDetailsActivity_ViewBinding(final WaybillDetailsActivity target, View source) {
    this.target = target;

    // Only this id comes from the commonlib R that is imported. Every other id is fully qualified
    // to the ship_owner R, and both kinds must resolve within the same inflated tree.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    target.tvWaybillDetailNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_number, "field 'tvWaybillDetailNumber'", TextView.class);
    // This one local is reused for every clickable view. findRequiredView returns it untyped so a
    // listener can be attached, and castView then checks its type for the activity field.
    View view;
    // The description string appears only in the exception thrown when the id is not found. It
    // names both the field and the handler that depend on the view.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_map, "field 'tvWaybillDetailMap' and method 'onViewClicked'");
    target.tvWaybillDetailMap = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_waybill_detail_map, "field 'tvWaybillDetailMap'", TextView.class);
    tvWaybillDetailMapView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler and pass the clicked view. The activity must
        // tell the views apart by id, so a new clickable id needs a branch there.
        target.onViewClicked(p0);
      }
    });
    target.tvWaybillDetailPort = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_port, "field 'tvWaybillDetailPort'", TextView.class);
    target.tvWaybillDetailShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_ship_name, "field 'tvWaybillDetailShipName'", TextView.class);
    target.rbWaybillDetailGrade = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rb_waybill_detail_grade, "field 'rbWaybillDetailGrade'", RatingBar.class);
    target.tvWaybillDetailStatus = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_status, "field 'tvWaybillDetailStatus'", TextView.class);
    target.tvWaybillDetailGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_goods, "field 'tvWaybillDetailGoods'", TextView.class);
    target.tvWaybillDetailLoadDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_load_date, "field 'tvWaybillDetailLoadDate'", TextView.class);
    target.tvWaybillDetailCreateTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_create_time, "field 'tvWaybillDetailCreateTime'", TextView.class);
    target.tvWaybillDetailLoss = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_loss, "field 'tvWaybillDetailLoss'", TextView.class);
    target.fTWancheng = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.f_t_wancheng, "field 'fTWancheng'", TextView.class);
    // The activity field is btnWaybillComment, but the id and the kept view use the rl_ name.
    // Renaming either side means updating both lines that mention it.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_waybill_comment, "field 'btnWaybillComment' and method 'onViewClicked'");
    target.btnWaybillComment = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_waybill_comment, "field 'btnWaybillComment'", RelativeLayout.class);
    rlWaybillCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.f_ll_wancheng, "field 'fLlWancheng' and method 'onViewClicked'");
    target.fLlWancheng = Utils.castView(view, com.galtedex.ship_owner.R.id.f_ll_wancheng, "field 'fLlWancheng'", LinearLayout.class);
    fLlWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fTZhuang = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.f_t_zhuang, "field 'fTZhuang'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.f_ll_zhuang, "field 'fLlZhuang' and method 'onViewClicked'");
    target.fLlZhuang = Utils.castView(view, com.galtedex.ship_owner.R.id.f_ll_zhuang, "field 'fLlZhuang'", LinearLayout.class);
    fLlZhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    // tabLan1 is bound as a plain View with no cast, so any view type in the layout is accepted.
    target.tabLan1 = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tab_lan1, "field 'tabLan1'");
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_waybill_detail_do_task, "field 'btnWaybillDetailDoTask' and method 'onViewClicked'");
    // This target is cast to RelativeLayout, while the allocate and chat targets below are
    // TextViews. If the layout element type changes, the cast throws at bind time.
    target.btnWaybillDetailDoTask = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_waybill_detail_do_task, "field 'btnWaybillDetailDoTask'", RelativeLayout.class);
    btnWaybillDetailDoTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_waybill_detail_allocate_task, "field 'btnWaybillDetailAllocateTask' and method 'onViewClicked'");
    target.btnWaybillDetailAllocateTask = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_waybill_detail_allocate_task, "field 'btnWaybillDetailAllocateTask'", TextView.class);
    btnWaybillDetailAllocateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_waybill_detail_chat, "field 'btnWaybillDetailChat' and method 'onViewClicked'");
    target.btnWaybillDetailChat = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_waybill_detail_chat, "field 'btnWaybillDetailChat'", TextView.class);
    btnWaybillDetailChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mRecyclerView, but the bound type is NoScrollListView. The layout must
    // use that widget under id recyclerV.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.recyclerV, "field 'mRecyclerView'", NoScrollListView.class);
    target.tvWaybillDetailNoData = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_no_data, "field 'tvWaybillDetailNoData'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_waybill_detail_more, "field 'tvWaybillDetailMore' and method 'onViewClicked'");
    target.tvWaybillDetailMore = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_waybill_detail_more, "field 'tvWaybillDetailMore'", TextView.class);
    tvWaybillDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWaybillCommentPoint = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_waybill_comment_point, "field 'ivWaybillCommentPoint'", ImageView.class);
    target.tvWaybillComment = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_waybill_comment, "field 'tvWaybillComment'", TextView.class);
  }

  /**
   * Any subclass that overrides unbind has to call this implementation so that these fields and
   * listeners are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled. The rest of the method can still
    // reach the activity while a second call sees null.
    WaybillDetailsActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads a bound field gets null, so such code
    // must not run after unbind.
    target.mytitlebar = null;
    target.mypageloading = null;
    target.tvWaybillDetailNumber = null;
    target.tvWaybillDetailMap = null;
    target.tvWaybillDetailPort = null;
    target.tvWaybillDetailShipName = null;
    target.rbWaybillDetailGrade = null;
    target.tvWaybillDetailStatus = null;
    target.tvWaybillDetailGoods = null;
    target.tvWaybillDetailLoadDate = null;
    target.tvWaybillDetailCreateTime = null;
    target.tvWaybillDetailLoss = null;
    target.fTWancheng = null;
    target.btnWaybillComment = null;
    target.fLlWancheng = null;
    target.fTZhuang = null;
    target.fLlZhuang = null;
    target.shiplistRefreshLayout = null;
    target.tabLan1 = null;
    target.btnWaybillDetailDoTask = null;
    target.btnWaybillDetailAllocateTask = null;
    target.btnWaybillDetailChat = null;
    target.mRecyclerView = null;
    target.tvWaybillDetailNoData = null;
    target.tvWaybillDetailMore = null;
    target.ivWaybillCommentPoint = null;
    target.tvWaybillComment = null;

    // Removing the listeners drops the anonymous instances that capture the activity. Without
    // this, the views would keep referencing it through those closures.
    tvWaybillDetailMapView.setOnClickListener(null);
    tvWaybillDetailMapView = null;
    rlWaybillCommentView.setOnClickListener(null);
    rlWaybillCommentView = null;
    fLlWanchengView.setOnClickListener(null);
    fLlWanchengView = null;
    fLlZhuangView.setOnClickListener(null);
    fLlZhuangView = null;
    btnWaybillDetailDoTaskView.setOnClickListener(null);
    btnWaybillDetailDoTaskView = null;
    btnWaybillDetailAllocateTaskView.setOnClickListener(null);
    btnWaybillDetailAllocateTaskView = null;
    btnWaybillDetailChatView.setOnClickListener(null);
    btnWaybillDetailChatView = null;
    tvWaybillDetailMoreView.setOnClickListener(null);
    tvWaybillDetailMoreView = null;
  }
}
