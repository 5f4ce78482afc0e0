/*
 * Connects MyOrderActivity's view fields and its onViewClicked handler to the views under a given
 * root, and undoes that in unbind. The constructor looks up each view by id and assigns it to the
 * matching activity field. For the four clickable views it also installs a listener that forwards
 * to onViewClicked. Those four views are kept in fields so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.galtedex.ship_owner.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private MyOrderActivity target;

  /**
   * These four click targets are kept only so unbind can remove their listeners.
   */
  private View viewTimeEnd;

  private View viewTimeStart;

  private View viewTaskSearchReset;

  private View viewTaskSearchSure;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Binds against the window's decor view, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and quotes
    // the field name in the error message. This id comes from the commonlib R imported above;
    // every other id is qualified with the ship_owner R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llMyOrderLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_my_order_layout, "field 'llMyOrderLayout'", LinearLayout.class);
    target.tvMyOrderSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_order_search, "field 'tvMyOrderSearch'", EditTextWithIcon.class);
    target.tvMyOrderFilter = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_order_filter, "field 'tvMyOrderFilter'", TextView.class);
    target.refreshLayoutMyOrderList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.refresh_layout_my_order_list, "field 'refreshLayoutMyOrderList'", ShipRefreshLayout.class);
    target.lvMyOrderList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_my_order_list, "field 'lvMyOrderList'", ShipListView.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    // The time views need both a field and a click handler. One lookup is therefore cast to
    // TextView for the field and also gets the listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    viewTimeStart = view;
    // The debouncing listener filters out rapid repeated clicks. It then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    viewTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    // The drawer's reset and confirm buttons have no field in the activity. They are looked up
    // only to attach the click handler.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_tasksearch_reset, "method 'onViewClicked'");
    viewTaskSearchReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_tasksearch_sure, "method 'onViewClicked'");
    viewTaskSearchSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to its views.
    target.mytitlebar = null;
    target.drawerLayout = null;
    target.llMyOrderLayout = null;
    target.tvMyOrderSearch = null;
    target.tvMyOrderFilter = null;
    target.refreshLayoutMyOrderList = null;
    target.lvMyOrderList = null;
    target.flowLayout2 = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvTitleSearch = null;

    // Detaches each listener before dropping the view, so no click can reach the activity after
    // unbind.
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
    viewTaskSearchReset.setOnClickListener(null);
    viewTaskSearchReset = null;
    viewTaskSearchSure.setOnClickListener(null);
    viewTaskSearchSure = null;
  }
}
