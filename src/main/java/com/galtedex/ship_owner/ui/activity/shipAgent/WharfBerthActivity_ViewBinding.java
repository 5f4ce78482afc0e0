/*
 * Looks up every view the wharf berth screen uses by layout id and writes it into the activity's
 * fields, then wires two layout rows so their clicks reach the activity's onViewClicked. Lookups
 * go through Butter Knife's required-view helpers, which throw when an id is absent from the
 * inflated layout or the found view has the wrong type, so layout and fields must stay in step.
 * The two clickable views are also kept here because unbind later removes their listeners after
 * clearing every field, and unbind may run only once per binding.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;

/**
 * Implements Unbinder so the owner can drop all view references and click listeners with a single
 * unbind call.
 */
public class WharfBerthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign that the bindings were
   * already cleared.
   */
  private WharfBerthActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the situation row.
   */
  private View situationView;

  /**
   * Same role as situationView, for the other-information row.
   */
  private View otherView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * before this constructor runs or the first required lookup throws.
   */
  @UiThread
  public WharfBerthActivity_ViewBinding(WharfBerthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; each lookup below searches the source hierarchy for the id and
   * fails fast with the quoted field name in its message.
   */
  @UiThread
  public WharfBerthActivity_ViewBinding(final WharfBerthActivity target, View source) {
    this.target = target;

    // Reused for both clickable rows so each can be cast into its field and also receive a
    // listener.
    View view;
    // The title bar id comes from the common library's R class, while every other id comes from
    // the ship_owner module's R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llGoodAready = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_good_aready, "field 'llGoodAready'", LinearLayout.class);
    target.etWharfRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_wharf_remark, "field 'etWharfRemark'", EditText.class);
    target.tvWharfRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_wharf_remark_amount, "field 'tvWharfRemarkAmount'", TextView.class);
    target.llTankAmple = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_tank_ample, "field 'llTankAmple'", LinearLayout.class);
    target.tvGoodAready = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_good_aready, "field 'tvGoodAready'", TextView.class);
    target.swtichButtonGoodAready = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.swtich_button_good_aready, "field 'swtichButtonGoodAready'", SwitchButton.class);
    target.tvTankAmple = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_tank_ample, "field 'tvTankAmple'", TextView.class);
    target.swtichButtonTankAmple = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.swtich_button_tank_ample, "field 'swtichButtonTankAmple'", SwitchButton.class);
    target.swtichButtonAgentPlan = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.switch_button_agent_plan, "field 'swtichButtonAgentPlan'", SwitchButton.class);
    target.switchButtonTerminalPlan = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.switch_button_terminal_plan, "field 'switchButtonTerminalPlan'", SwitchButton.class);
    target.tvAgentPlan = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_agent_plan, "field 'tvAgentPlan'", TextView.class);
    target.tvTerminalPlan = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_terminal_plan, "field 'tvTerminalPlan'", TextView.class);
    // Fetched as a plain View first because the same reference is needed for the cast, the
    // listener and the situationView field.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_wharf_situation, "field 'llWharfSituation' and method 'onViewClicked'");
    // Throws if the view found is not a LinearLayout.
    target.llWharfSituation = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_wharf_situation, "field 'llWharfSituation'", LinearLayout.class);
    situationView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has
    // processed its queue again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows call the same handler with the clicked view, so the activity has to tell them
        // apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    // Same lookup, cast and listener pattern as the situation row, for the other-information row.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_wharf_other, "field 'llWharfOther' and method 'onViewClicked'");
    target.llWharfOther = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_wharf_other, "field 'llWharfOther'", LinearLayout.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWharfShare = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_wharf_share, "field 'tvWharfShare'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.gvImages = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_images, "field 'gvImages'", AddPhotoGridView.class);
    target.tvRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tvRemarkAmount, "field 'tvRemarkAmount'", TextView.class);
    target.imgSituation = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_situation, "field 'imgSituation'", ImageView.class);
    // No type is given, so the field receives a plain View and no cast check is made.
    target.viewSituation = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.view_situation, "field 'viewSituation'");
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvEmptyVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tvEmptyVoice, "field 'tvEmptyVoice'", TextView.class);
    target.llWharfBerthVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_wharf_berth_voice, "field 'llWharfBerthVoice'", LinearLayout.class);
    target.imgOther = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_other, "field 'imgOther'", ImageView.class);
    target.viewOther = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.view_other, "field 'viewOther'");
    target.etWharfOtherRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_wharf_other_remark, "field 'etWharfOtherRemark'", EditText.class);
    target.gvWharfOtherImages = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_wharf_other_images, "field 'gvWharfOtherImages'", AddPhotoGridView.class);
    target.tvWharfOtherRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_wharf_other_remark_amount, "field 'tvWharfOtherRemarkAmount'", TextView.class);
    target.tvWharfOtherVoiceTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_wharf_other_voice_time, "field 'tvWharfOtherVoiceTime'", TextView.class);
    target.ivWharfOtherVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_wharf_other_voice, "field 'ivWharfOtherVoice'", ImageView.class);
    target.llWharfOtherVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_wharf_other_voice, "field 'llWharfOtherVoice'", LinearLayout.class);
    target.llWharfVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_wharf_voice, "field 'llWharfVoice'", LinearLayout.class);
    target.llWharfOtherVoiceImg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_wharf_other_voice_img, "field 'llWharfOtherVoiceImg'", LinearLayout.class);
    target.tvEndSituation = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_end_situation, "field 'tvEndSituation'", TextView.class);
    target.tvEndOther = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_end_other, "field 'tvEndOther'", TextView.class);
    target.tvWharfRemarkSubmit = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_wharf_remark_submit, "field 'tvWharfRemarkSubmit'", TextView.class);
    target.llWharfTankAmple = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_wharf_tank_ample, "field 'llWharfTankAmple'", LinearLayout.class);
    target.tvWharfOtherVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_wharf_other_voice, "field 'tvWharfOtherVoice'", TextView.class);
    target.llShipAgentWharfVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_ship_agent_wharf_voice, "field 'llShipAgentWharfVoice'", LinearLayout.class);
  }

  /**
   * Each field is nulled so the activity no longer holds views, then both listeners are detached;
   * calling this a second time throws instead of failing on null. Subclasses that override it must
   * call super, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    WharfBerthActivity target = this.target;
    // Guards against a second unbind; target is cleared before the work below, so the binding
    // counts as used from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order here matches the binding order in the constructor; a newly bound field needs a
    // matching line in both places.
    target.mytitlebar = null;
    target.llGoodAready = null;
    target.etWharfRemark = null;
    target.tvWharfRemarkAmount = null;
    target.llTankAmple = null;
    target.tvGoodAready = null;
    target.swtichButtonGoodAready = null;
    target.tvTankAmple = null;
    target.swtichButtonTankAmple = null;
    target.swtichButtonAgentPlan = null;
    target.switchButtonTerminalPlan = null;
    target.tvAgentPlan = null;
    target.tvTerminalPlan = null;
    target.llWharfSituation = null;
    target.llWharfOther = null;
    target.tvWharfShare = null;
    target.etRemark = null;
    target.gvImages = null;
    target.tvRemarkAmount = null;
    target.imgSituation = null;
    target.viewSituation = null;
    target.tvVoiceTime = null;
    target.ivVoice = null;
    target.llVoice = null;
    target.tvEmptyVoice = null;
    target.llWharfBerthVoice = null;
    target.imgOther = null;
    target.viewOther = null;
    target.etWharfOtherRemark = null;
    target.gvWharfOtherImages = null;
    target.tvWharfOtherRemarkAmount = null;
    target.tvWharfOtherVoiceTime = null;
    target.ivWharfOtherVoice = null;
    target.llWharfOtherVoice = null;
    target.llWharfVoice = null;
    target.llWharfOtherVoiceImg = null;
    target.tvEndSituation = null;
    target.tvEndOther = null;
    target.tvWharfRemarkSubmit = null;
    target.llWharfTankAmple = null;
    target.tvWharfOtherVoice = null;
    target.llShipAgentWharfVoice = null;

    // The anonymous listeners capture target, so removing them breaks the path from these views
    // back to the activity.
    situationView.setOnClickListener(null);
    situationView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
