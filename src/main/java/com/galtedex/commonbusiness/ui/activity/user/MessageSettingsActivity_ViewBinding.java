/*
 * Finds the message settings screen's title bar, push-settings row and its text, notification
 * status layout and four switches inside a root view, and stores them in the activity's fields. It
 * clears those fields again on unbind. Each lookup goes through findRequiredViewAsType, which
 * throws if the id is absent or the view has another type, and names the field in its message.
 * Binding has to happen after the activity's layout is in place, and unbind can run only once.
 */
package com.galtedex.commonbusiness.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.TitleBar;

public class MessageSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private MessageSettingsActivity target;

  @UiThread
  public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.rlOpenPushSettings = Utils.findRequiredViewAsType(source, R.id.rl_open_push_settings, "field 'rlOpenPushSettings'", RelativeLayout.class);
    target.tvOpenPushSettings = Utils.findRequiredViewAsType(source, R.id.tv_open_push_settings, "field 'tvOpenPushSettings'", TextView.class);
    target.llNotificationStatus = Utils.findRequiredViewAsType(source, R.id.ll_notification_status, "field 'llNotificationStatus'", LinearLayout.class);
    target.swhAllMessageSettings = Utils.findRequiredViewAsType(source, R.id.swh_all_message_settings, "field 'swhAllMessageSettings'", Switch.class);
    target.swhSystemMassageSettings = Utils.findRequiredViewAsType(source, R.id.swh_system_massage_settings, "field 'swhSystemMassageSettings'", Switch.class);
    target.swhPalletMessageSettings = Utils.findRequiredViewAsType(source, R.id.swh_pallet_message_settings, "field 'swhPalletMessageSettings'", Switch.class);
    target.swhWaybillMessageSettings = Utils.findRequiredViewAsType(source, R.id.swh_waybill_message_settings, "field 'swhWaybillMessageSettings'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingsActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object itself is
    // still referenced.
    target.mytitlebar = null;
    target.rlOpenPushSettings = null;
    target.tvOpenPushSettings = null;
    target.llNotificationStatus = null;
    target.swhAllMessageSettings = null;
    target.swhSystemMassageSettings = null;
    target.swhPalletMessageSettings = null;
    target.swhWaybillMessageSettings = null;
  }
}
