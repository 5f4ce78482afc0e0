/*
 * Connects PartnerMaintainActivity's annotated fields to the views of its layout and routes clicks
 * on the arrow image and the add-to row to onViewClicked. The constructor looks up each view by
 * id, fails at once if a required view is missing, and keeps the two clickable views so their
 * listeners can be detached later. unbind nulls every bound field and may be called only once.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class PartnerMaintainActivity_ViewBinding implements Unbinder {
  private PartnerMaintainActivity target;

  /**
   * Kept only so unbind can remove the click listener from the arrow image.
   */
  private View view2131296821;

  /**
   * Kept only so unbind can remove the click listener from the add-to row.
   */
  private View view2131297772;

  @UiThread
  public PartnerMaintainActivity_ViewBinding(PartnerMaintainActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerMaintainActivity_ViewBinding(final PartnerMaintainActivity target, View source) {
    this.target = target;

    View view;
    // The title bar id comes from the common library's R imported above, while the other ids are
    // written out against the app's own R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // findRequiredView throws with this description when the id is absent, naming both the field
    // and the method that depend on it.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.img_maintain_arrow, "field 'imgMaintainArrow' and method 'onViewClicked'");
    target.imgMaintainArrow = Utils.castView(view, com.galtedex.ship_owner.R.id.img_maintain_arrow, "field 'imgMaintainArrow'", ImageView.class);
    view2131296821 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMaintain = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_maintain, "field 'lvMaintain'", ListView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_maintain_addto, "field 'rlMaintainAddto' and method 'onViewClicked'");
    target.rlMaintainAddto = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_maintain_addto, "field 'rlMaintainAddto'", RelativeLayout.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.partnerMaintainCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.partner_maintain_company_name, "field 'partnerMaintainCompanyName'", TextView.class);
    target.partnerMaintainUserName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.partner_maintain_user_name, "field 'partnerMaintainUserName'", TextView.class);
    target.partnerMaintainPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.partner_maintain_phone, "field 'partnerMaintainPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerMaintainActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.imgMaintainArrow = null;
    target.lvMaintain = null;
    target.rlMaintainAddto = null;
    target.partnerMaintainCompanyName = null;
    target.partnerMaintainUserName = null;
    target.partnerMaintainPhone = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds through target.
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
  }
}
