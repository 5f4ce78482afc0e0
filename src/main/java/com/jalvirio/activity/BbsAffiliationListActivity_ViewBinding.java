/*
 * Binds the list activity's three annotated view fields to views looked up by id, and nulls them
 * again on unbind.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.EmptyRecyclerView;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsAffiliationListActivity_ViewBinding implements Unbinder {
  private BbsAffiliationListActivity target;

  @UiThread
  public BbsAffiliationListActivity_ViewBinding(BbsAffiliationListActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsAffiliationListActivity_ViewBinding(BbsAffiliationListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.big_v_RecyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.bigVChangeData = Utils.findRequiredViewAsType(source, R.id.big_v_change_data, "field 'bigVChangeData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsAffiliationListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.mRecyclerView = null;
    target.bigVChangeData = null;
  }
}
