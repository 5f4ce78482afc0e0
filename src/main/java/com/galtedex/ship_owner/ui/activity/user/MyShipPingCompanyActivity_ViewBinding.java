/*
 * Binds the views of MyShipPingCompanyActivity's layout to its fields and later clears them. One
 * constructor looks the views up from the activity's window decor view, the other from any given
 * root view. Each field is filled by an id lookup with a type cast, and unbind sets the same
 * fields back to null. The target reference is held until unbind, which can succeed only once per
 * binding.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MyShipPingCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private MyShipPingCompanyActivity target;

  @UiThread
  public MyShipPingCompanyActivity_ViewBinding(MyShipPingCompanyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShipPingCompanyActivity_ViewBinding(MyShipPingCompanyActivity target, View source) {
    this.target = target;

    // The title bar id comes from the common library's resources, while every other id below comes
    // from the ship_owner module. Each lookup throws if the view is absent or of another type, and
    // the quoted field description goes into the message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvShipCompanyDetailsName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_company_details_name, "field 'tvShipCompanyDetailsName'", TextView.class);
    target.tvShipCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_company_name, "field 'tvShipCompanyName'", TextView.class);
    target.tvShipCompanyBusinessLicenseNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_company_business_license_num, "field 'tvShipCompanyBusinessLicenseNum'", TextView.class);
    target.ivShipCompanyBusinessLicense = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_ship_company_business_license, "field 'ivShipCompanyBusinessLicense'", ImageView.class);
    // The name ivMyCompanyDeckblatt is used as it stands; it must match the field name declared in
    // the activity.
    target.ivMyCompanyDeckblatt = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_my_company_deckblatt, "field 'ivMyCompanyDeckblatt'", ImageView.class);
    target.tvMyCompanyDescription = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_company_description, "field 'tvMyCompanyDescription'", TextView.class);
    target.tvMyCompanyServiceport = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_company_serviceport, "field 'tvMyCompanyServiceport'", TextView.class);
    target.tvMyCompanyServiceumfang = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_company_serviceumfang, "field 'tvMyCompanyServiceumfang'", TextView.class);
    target.tvMyCompanyContactNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_my_company_contact_number, "field 'tvMyCompanyContactNumber'", TextView.class);
    target.rlMyCompanyContactNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_my_company_contact_number, "field 'rlMyCompanyContactNumber'", RelativeLayout.class);
    target.rlMyCompanyServiceumfang = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_my_company_serviceumfang, "field 'rlMyCompanyServiceumfang'", RelativeLayout.class);
    target.rlMyCompanyServiceport = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_my_company_serviceport, "field 'rlMyCompanyServiceport'", RelativeLayout.class);
    target.llMyCompanyDescription = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_my_company_description, "field 'llMyCompanyDescription'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    MyShipPingCompanyActivity target = this.target;
    // A second call finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity, even though the steps
    // below still run through the local copy.
    this.target = null;

    // Releases each view reference taken in the constructor, one for one. Any code that reads
    // these activity fields after unbind will see null.
    target.mytitlebar = null;
    target.tvShipCompanyDetailsName = null;
    target.tvShipCompanyName = null;
    target.tvShipCompanyBusinessLicenseNum = null;
    target.ivShipCompanyBusinessLicense = null;
    target.ivMyCompanyDeckblatt = null;
    target.tvMyCompanyDescription = null;
    target.tvMyCompanyServiceport = null;
    target.tvMyCompanyServiceumfang = null;
    target.tvMyCompanyContactNumber = null;
    target.rlMyCompanyContactNumber = null;
    target.rlMyCompanyServiceumfang = null;
    target.rlMyCompanyServiceport = null;
    target.llMyCompanyDescription = null;
  }
}
