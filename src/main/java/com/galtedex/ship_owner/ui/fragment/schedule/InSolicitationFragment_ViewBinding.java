/*
 * Wires InSolicitationFragment to its layout: the constructor looks up both views by id, stores
 * them in the fragment's fields and installs an item click listener on the list. Each click
 * forwards only the position to onItemClicked, then reports an analytics join point to the item
 * click aspect, even if the handler throws. unbind reverses all of this and may run only once.
 */
package com.galtedex.ship_owner.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sensorsdata.analytics.android.runtime.AdapterViewOnItemClickListenerAspectj;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InSolicitationFragment_ViewBinding implements Unbinder {
  private InSolicitationFragment target;

  private View lvSolicitationView;

  @UiThread
  public InSolicitationFragment_ViewBinding(final InSolicitationFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.lv_solicitation, "field 'lvSolicitation' and method 'onItemClicked'");
    target.lvSolicitation = Utils.castView(view, R.id.lv_solicitation, "field 'lvSolicitation'", ShipListView.class);
    // The view is kept here so that unbind can still clear its listener after the fragment's field
    // has been set to null.
    lvSolicitationView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        // Join point reported to the analytics item click aspect
        private JoinPoint.StaticPart ajc$tjp_0 = null;

        {
            // The descriptor is built once for each listener instance, in its initializer, before
            // onItemClick can use it.
            Factory factory = new Factory("InSolicitationFragment_ViewBinding.java", getClass());
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemClick",
                    "com.galtedex.ship_owner.ui.fragment.schedule.InSolicitationFragment_ViewBinding$1",
                    "android.widget.AdapterView:android.view.View:int:long", "p0:p1:p2:p3", "", "void"), 32);
        }

        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{p0, p1, Conversions.intObject(p2), Conversions.longObject(p3)});
                try {
                    // Only the position is passed on; the parent view, clicked row view and row id
                    // are dropped.
                    target.onItemClicked(p2);
                } finally {
                    // The finally block reports the click to the aspect even when onItemClicked
                    // throws.
                    AdapterViewOnItemClickListenerAspectj.aspectOf().onItemClickAOP(point);
                }
            } catch (Throwable undeclared$) {
                // Any throwable from the handler passes up unwrapped, because the generic cast
                // hides its checked status.
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    });
    target.srlSolicitation = Utils.findRequiredViewAsType(source, R.id.srl_solicitation, "field 'srlSolicitation'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InSolicitationFragment target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to views of a layout that is
    // gone.
    target.lvSolicitation = null;
    target.srlSolicitation = null;

    ((AdapterView<?>) lvSolicitationView).setOnItemClickListener(null);
    lvSolicitationView = null;
  }
}
