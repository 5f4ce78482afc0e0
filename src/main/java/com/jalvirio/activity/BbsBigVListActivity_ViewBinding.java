/*
 * Assigns the title bar, grid and change-batch text view of BbsBigVListActivity from views found
 * by id, and clears them again on unbind. The one-argument constructor looks the views up under
 * the window's decor view.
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

public class BbsBigVListActivity_ViewBinding implements Unbinder {
  private BbsBigVListActivity target;

  @UiThread
  public BbsBigVListActivity_ViewBinding(BbsBigVListActivity target) {
    // Uses the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsBigVListActivity_ViewBinding(BbsBigVListActivity target, View source) {
    this.target = target;

    // If a view is missing or has a different type, the lookup fails with a message naming the
    // field.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.big_v_RecyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.bigVChangeData = Utils.findRequiredViewAsType(source, R.id.big_v_change_data, "field 'bigVChangeData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsBigVListActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.mRecyclerView = null;
    target.bigVChangeData = null;
  }
}
