/*
 * Binds PartnerMaintainActivity's title bar, arrow image, ship list, add-to row and three partner
 * text views by id. Clicks on both the arrow image and the add-to row go to the same
 * onViewClicked, which tells them apart by view id. unbind clears the fields and detaches both
 * click listeners. Each lookup must find a view of the stated type under the window's decor view.
 */
package com.galtedex.ship_owner.ui.activity.user;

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

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.TitleBar;

public class PartnerMaintainActivity_ViewBinding implements Unbinder {
  private PartnerMaintainActivity target;

  /**
   * Both clickable views are held here, apart from the activity's fields, so unbind can still
   * reach them after those fields are cleared.
   */
  private View view2131296660;

  private View view2131297277;

  @UiThread
  public PartnerMaintainActivity_ViewBinding(PartnerMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerMaintainActivity_ViewBinding(final PartnerMaintainActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // findRequiredView followed by castView serves the clickable views, because the same View is
    // needed both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.img_maintain_arrow, "field 'imgMaintainArrow' and method 'onViewClicked'");
    target.imgMaintainArrow = Utils.castView(view, R.id.img_maintain_arrow, "field 'imgMaintainArrow'", ImageView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMaintain = Utils.findRequiredViewAsType(source, R.id.lv_maintain, "field 'lvMaintain'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_maintain_addto, "field 'rlMaintainAddto' and method 'onViewClicked'");
    target.rlMaintainAddto = Utils.castView(view, R.id.rl_maintain_addto, "field 'rlMaintainAddto'", RelativeLayout.class);
    view2131297277 = view;
    // Each view gets its own debouncing listener, and each forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.partnerMaintainCompanyName = Utils.findRequiredViewAsType(source, R.id.partner_maintain_company_name, "field 'partnerMaintainCompanyName'", TextView.class);
    target.partnerMaintainUserName = Utils.findRequiredViewAsType(source, R.id.partner_maintain_user_name, "field 'partnerMaintainUserName'", TextView.class);
    target.partnerMaintainPhone = Utils.findRequiredViewAsType(source, R.id.partner_maintain_phone, "field 'partnerMaintainPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerMaintainActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.imgMaintainArrow = null;
    target.lvMaintain = null;
    target.rlMaintainAddto = null;
    target.partnerMaintainCompanyName = null;
    target.partnerMaintainUserName = null;
    target.partnerMaintainPhone = null;

    // Listeners are removed so neither view calls into the activity after its bindings are
    // released.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
  }
}
