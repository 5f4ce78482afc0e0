/*
 * Connects a StopSolicitationFragment to its layout. The constructor looks up the list and refresh
 * views by id, assigns them to the fragment's fields and routes list item clicks to the fragment's
 * onItemClicked with the row position. unbind may be called only once; it clears the fields and
 * detaches the click listener.
 */
package com.galtedex.ship_owner.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class StopSolicitationFragment_ViewBinding implements Unbinder {

  private StopSolicitationFragment target;
  /**
   * Kept apart from the fragment field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View lvSolicitationView;

  @UiThread
  public StopSolicitationFragment_ViewBinding(final StopSolicitationFragment target, View source) {
    this.target = target;

    View view =
        Utils.findRequiredView(source, R.id.lv_solicitation, "field 'lvSolicitation' and method 'onItemClicked'");
    target.lvSolicitation = Utils.castView(view, R.id.lv_solicitation, "field 'lvSolicitation'", ShipListView.class);
    lvSolicitationView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position argument is passed on; the parent, row view and row id are
                // dropped.
                target.onItemClicked(p2);
            }
    });
    target.srlSolicitation = Utils.findRequiredViewAsType(source, R.id.srl_solicitation, "field 'srlSolicitation'",
        ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopSolicitationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSolicitation = null;
    target.srlSolicitation = null;

    ((AdapterView<?>) lvSolicitationView).setOnItemClickListener(null);
    lvSolicitationView = null;
  }
}
