/*
 * Links FindCargoActivity's view fields to the views of its layout and releases them again. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each view by id, requires it to be present, casts it to the field's type and stores it
 * directly in the activity's package-visible field. unbind may run only once: it drops the
 * activity reference and nulls every bound field.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class FindCargoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private FindCargoActivity target;

  @UiThread
  public FindCargoActivity_ViewBinding(FindCargoActivity target) {
    // Searches the whole window, so every id below must exist somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindCargoActivity_ViewBinding(FindCargoActivity target, View source) {
    this.target = target;

    // The title bar id comes from the common library's resources, the imported R. Every other id
    // uses the app module's R, written out in full.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // A missing id or a view of another type makes the lookup fail; the quoted field name is used
    // in that error message.
    target.tvFindCargoSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_find_cargo_search, "field 'tvFindCargoSearch'", EditTextWithIcon.class);
    target.llFindCargoSearchLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_find_cargo_search_layout, "field 'llFindCargoSearchLayout'", LinearLayout.class);
    target.lvFindCargoList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_find_cargo_list, "field 'lvFindCargoList'", ShipListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvPanelTimeStart = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_time_start, "field 'tvPanelTimeStart'", TextView.class);
    target.tvPanelTimeEnd = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_time_end, "field 'tvPanelTimeEnd'", TextView.class);
    target.flexboxPanelDrawerTotal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.flexbox_panel_drawer_total, "field 'flexboxPanelDrawerTotal'", FlexboxLayout.class);
    target.flexboxPanelDrawerPushStatus = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.flexbox_panel_drawer_push_status, "field 'flexboxPanelDrawerPushStatus'", FlexboxLayout.class);
    target.tvPanelFilterReset = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_filter_reset, "field 'tvPanelFilterReset'", TextView.class);
    target.tvPanelFilterMakeTure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_filter_make_ture, "field 'tvPanelFilterMakeTure'", TextView.class);
    target.refreshLayoutFindCargoList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.refresh_layout_find_cargo_list, "field 'refreshLayoutFindCargoList'", ShipRefreshLayout.class);
    target.tvFindCargoFilter = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_find_cargo_filter, "field 'tvFindCargoFilter'", TextView.class);
    target.llPanelTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_panel_time, "field 'llPanelTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCargoActivity target = this.target;
    // A second call fails here instead of nulling the fields of an activity that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that touches these fields gets null, so nothing may use them
    // after unbind.
    target.mytitlebar = null;
    target.tvFindCargoSearch = null;
    target.llFindCargoSearchLayout = null;
    target.lvFindCargoList = null;
    target.drawerLayout = null;
    target.tvPanelTimeStart = null;
    target.tvPanelTimeEnd = null;
    target.flexboxPanelDrawerTotal = null;
    target.flexboxPanelDrawerPushStatus = null;
    target.tvPanelFilterReset = null;
    target.tvPanelFilterMakeTure = null;
    target.refreshLayoutFindCargoList = null;
    target.tvFindCargoFilter = null;
    target.llPanelTime = null;
  }
}
