/*
 * Binds MyQRCodeActivity's view fields, including the card container that captureLayout draws.
 * Each field is looked up by id under a root view in the constructor, and unbind nulls the fields
 * once and drops the activity reference.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // The decor view root means the activity's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    this.target = target;

    // Only the title bar id comes from the common library's R. Each required lookup throws, naming
    // the quoted field, if the view is absent or has another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llMyQrcodeMap = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_my_qrcode_map, "field 'llMyQrcodeMap'", LinearLayout.class);
    target.myQrcodeImageview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.my_qrcode_imageview, "field 'myQrcodeImageview'", ImageView.class);
    target.tvQrcodeUsername = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_qrcode_username, "field 'tvQrcodeUsername'", TextView.class);
    target.tvQocodeCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_qocode_company_name, "field 'tvQocodeCompanyName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity.
    this.target = null;

    target.mytitlebar = null;
    target.llMyQrcodeMap = null;
    target.myQrcodeImageview = null;
    target.tvQrcodeUsername = null;
    target.tvQocodeCompanyName = null;
    target.ivAvatar = null;
  }
}
