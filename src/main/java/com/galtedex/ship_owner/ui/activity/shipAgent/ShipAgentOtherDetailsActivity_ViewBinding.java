/*
 * Wires a ShipAgentOtherDetailsActivity to its layout in Butter Knife's binding style: the
 * constructor looks up each view by id, stores it in the activity's fields and gives four of them
 * click listeners that forward to the activity's onViewClicked, and unbind later undoes all of
 * that. The binding holds the activity in target, which unbind also uses as its once-only guard.
 * The four listener-bearing views are kept in their own fields so unbind can detach their
 * listeners after the activity's fields are nulled.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;

public class ShipAgentOtherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here means the bindings were already
   * cleared.
   */
  private ShipAgentOtherDetailsActivity target;

  /**
   * Kept apart from target.llRecord because unbind nulls the activity field before it detaches
   * this view's listener.
   */
  private View llRecordView;

  private View llVoiceView;

  private View ivVoiceDeleteView;

  private View llBtnCloseView;

  @UiThread
  public ShipAgentOtherDetailsActivity_ViewBinding(ShipAgentOtherDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipAgentOtherDetailsActivity_ViewBinding(final ShipAgentOtherDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing from
    // source or the view has an incompatible type, so a layout change fails here rather than later
    // as a null field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.gvImages = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_images, "field 'gvImages'", AddPhotoGridView.class);
    target.tvRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tvRemarkAmount, "field 'tvRemarkAmount'", TextView.class);
    // One lookup serves both the field and the listener, so the same view object receives the
    // click handler that gets cast into llRecord.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.llRecord, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, com.galtedex.ship_owner.R.id.llRecord, "field 'llRecord'", LinearLayout.class);
    llRecordView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so one fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so the activity has to tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_voice, "field 'llVoice' and method 'onViewClicked'");
    target.llVoice = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ivVoiceDelete, "field 'ivVoiceDelete' and method 'onViewClicked'");
    target.ivVoiceDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.ivVoiceDelete, "field 'ivVoiceDelete'", ImageView.class);
    ivVoiceDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.otherButton = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.otherButton, "field 'otherButton'", TextView.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btnRecord, "field 'btnRecord'", AudioRecorderView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.llBtnClose, "field 'llBtnClose' and method 'onViewClicked'");
    target.llBtnClose = Utils.castView(view, com.galtedex.ship_owner.R.id.llBtnClose, "field 'llBtnClose'", LinearLayout.class);
    llBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAgentOtherDetailsActivity target = this.target;
    // A second call to unbind fails fast here instead of trying to clear listeners on the view
    // fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other field so that any later call hits the guard above.
    this.target = null;

    target.mytitlebar = null;
    target.etRemark = null;
    target.gvImages = null;
    target.tvRemarkAmount = null;
    target.llRecord = null;
    target.tvVoiceTime = null;
    target.ivVoice = null;
    target.llVoice = null;
    target.ivVoiceDelete = null;
    target.otherButton = null;
    target.btnRecord = null;
    target.llBtnClose = null;

    // Removing each listener drops the anonymous listener, which captures target, so the view no
    // longer keeps the activity reachable after unbind.
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    ivVoiceDeleteView.setOnClickListener(null);
    ivVoiceDeleteView = null;
    llBtnCloseView.setOnClickListener(null);
    llBtnCloseView = null;
  }
}
