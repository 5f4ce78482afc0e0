/*
 * Carries the time view, process bean and the other views of one process node from where this
 * listener is built to the moment that node is clicked, then hands them all to the activity's
 * pickWorkTime together with the view that received the click.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;

// Forwards a click to the activity together with the views captured for one process node.
public final class ShipProcessClickListener implements View.OnClickListener {
  private final ShipOperationProgressActivity activity;

  private final TextView timeView;

  private final AddNodeProcessEntity.ShipWorkProcesBean processBean;

  private final ImageView photoView;

  private final EditText remarkEdit;

  private final EditText amountEdit;

  private final TextView titleView;

  private final ImageView iconView;

  /**
   * All references are kept for as long as this listener stays attached, so the activity and the
   * node's views stay reachable through it.
   */
  public ShipProcessClickListener(ShipOperationProgressActivity activity, TextView timeView, AddNodeProcessEntity.ShipWorkProcesBean processBean, ImageView photoView, EditText remarkEdit, EditText amountEdit, TextView titleView, ImageView iconView) {
    this.activity = activity;
    this.timeView = timeView;
    this.processBean = processBean;
    this.photoView = photoView;
    this.remarkEdit = remarkEdit;
    this.amountEdit = amountEdit;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public final void onClick(View view) {
    // Arguments keep the constructor's order, with the clicked view appended last.
    activity.pickWorkTime(timeView, processBean, photoView, remarkEdit, amountEdit, titleView, iconView, view);
  }
}
