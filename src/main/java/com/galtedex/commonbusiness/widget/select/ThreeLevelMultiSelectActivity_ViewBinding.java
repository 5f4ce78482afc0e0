/*
 * Fills each view field of ThreeLevelMultiSelectActivity from the activity's layout and clears the
 * fields again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup goes through Utils.findRequiredViewAsType,
 * which needs the id present with a view of the named class; the string names the field for its
 * error message.
 */
package com.galtedex.commonbusiness.widget.select;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;

public class ThreeLevelMultiSelectActivity_ViewBinding implements Unbinder {
  private ThreeLevelMultiSelectActivity target;

  @UiThread
  public ThreeLevelMultiSelectActivity_ViewBinding(ThreeLevelMultiSelectActivity target) {
    // Searches the whole window, so every id in the content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeLevelMultiSelectActivity_ViewBinding(ThreeLevelMultiSelectActivity target, View source) {
    this.target = target;

    target.multiSelectHeader = Utils.findRequiredViewAsType(source, R.id.multiSelectHeader, "field 'multiSelectHeader'", MultiSelectListHeaderView.class);
    target.listFirstLevel = Utils.findRequiredViewAsType(source, R.id.listFirstLevel, "field 'listFirstLevel'", ListView.class);
    target.listSecondLevel = Utils.findRequiredViewAsType(source, R.id.listSecondLevel, "field 'listSecondLevel'", ListView.class);
    target.listThirdLevel = Utils.findRequiredViewAsType(source, R.id.listThirdLevel, "field 'listThirdLevel'", ListView.class);
    target.tvMultiSelectReset = Utils.findRequiredViewAsType(source, R.id.tvMultiSelectReset, "field 'tvMultiSelectReset'", TextView.class);
    // The field tvMultiSelectMarkTrue is bound to the id tvMultiSelectMakeTrue; the two spellings
    // differ, and each must match its own declaration.
    target.tvMultiSelectMarkTrue = Utils.findRequiredViewAsType(source, R.id.tvMultiSelectMakeTrue, "field 'tvMultiSelectMarkTrue'", TextView.class);
    target.llMultiSelectBtn = Utils.findRequiredViewAsType(source, R.id.llMultiSelectBtn, "field 'llMultiSelectBtn'", LinearLayout.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  /**
   * Runs once: the stored target is nulled first, so a second call finds null and throws
   * IllegalStateException. Every field is then cleared so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThreeLevelMultiSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiSelectHeader = null;
    target.listFirstLevel = null;
    target.listSecondLevel = null;
    target.listThirdLevel = null;
    target.tvMultiSelectReset = null;
    target.tvMultiSelectMarkTrue = null;
    target.llMultiSelectBtn = null;
    target.mytitlebar = null;
  }
}
