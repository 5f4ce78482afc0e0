/*
 * Connects MyShipListAdapter.ViewHolder's five fields to the ship-row views by id, and nulls them
 * again on unbind. It is reached through ButterKnife.bind, and unbind may succeed only once per
 * instance.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MyShipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShipListAdapter.ViewHolder target;

  @UiThread
  public MyShipListAdapter$ViewHolder_ViewBinding(MyShipListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, fails with an exception naming the quoted field;
    // the rating field must be a RatingBar.
    target.tvBoatShipsname = Utils.findRequiredViewAsType(source, R.id.tv_boat_shipsname, "field 'tvBoatShipsname'", TextView.class);
    target.tvBoatRating = Utils.findRequiredViewAsType(source, R.id.tv_boat_rating, "field 'tvBoatRating'", RatingBar.class);
    target.tvBoatCargoship = Utils.findRequiredViewAsType(source, R.id.tv_boat_cargoship, "field 'tvBoatCargoship'", TextView.class);
    target.tvBoatLoad = Utils.findRequiredViewAsType(source, R.id.tv_boat_load, "field 'tvBoatLoad'", TextView.class);
    target.tvBoatAudit = Utils.findRequiredViewAsType(source, R.id.tv_boat_audit, "field 'tvBoatAudit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShipListAdapter.ViewHolder target = this.target;
    // Refuses a second unbind by checking whether the holder reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoatShipsname = null;
    target.tvBoatRating = null;
    target.tvBoatCargoship = null;
    target.tvBoatLoad = null;
    target.tvBoatAudit = null;
  }
}
