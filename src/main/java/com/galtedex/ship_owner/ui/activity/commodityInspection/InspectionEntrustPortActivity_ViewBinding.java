/*
 * Connects InspectionEntrustPortActivity's annotated view fields to views in a layout and releases
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind sets every one of those fields back to null, and a binding can only be cleared
 * once.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * Holds the activity whose fields it filled, keeping it only until unbind is called.
 */
public class InspectionEntrustPortActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards means the bindings are already
   * released.
   */
  private InspectionEntrustPortActivity target;

  /**
   * Uses the window's decor view as the source, so every id is searched for in the whole activity
   * view tree.
   */
  @UiThread
  public InspectionEntrustPortActivity_ViewBinding(InspectionEntrustPortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType fails when the id is missing or
   * the view is not of the given class, and the text names the field in that error.
   */
  @UiThread
  public InspectionEntrustPortActivity_ViewBinding(InspectionEntrustPortActivity target,
      View source) {
    this.target = target;

    // The title bar id comes from the commonlib R imported above, while all the other ids are
    // qualified with the ship_owner R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.tvContactF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_f, "field 'tvContactF'", TextView.class);
    target.tvContactS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_s, "field 'tvContactS'", TextView.class);
    target.llContactS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_contact_s, "field 'llContactS'", LinearLayout.class);
    target.tvContactT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_t, "field 'tvContactT'", TextView.class);
    target.llContactT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_contact_t, "field 'llContactT'", LinearLayout.class);
    target.tvDescDetail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_desc_detail, "field 'tvDescDetail'", TextView.class);
    target.tvContactPhoneF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_phone_f, "field 'tvContactPhoneF'", TextView.class);
    target.tvContactIdentifyTypeF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_identify_type_f, "field 'tvContactIdentifyTypeF'", TextView.class);
    target.tvContactPhoneS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_phone_s, "field 'tvContactPhoneS'", TextView.class);
    target.tvContactIdentifyTypeS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_identify_type_s, "field 'tvContactIdentifyTypeS'", TextView.class);
    target.tvContactPhoneT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_phone_t, "field 'tvContactPhoneT'", TextView.class);
    target.tvContactIdentifyTypeT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_identify_type_t, "field 'tvContactIdentifyTypeT'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_refer_info, "field 'tvReferInfo'", TextView.class);
    // The grid is bound as NoScrollGridView, so the layout view with this id must be that class.
    target.gvReferInfo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_refer_info, "field 'gvReferInfo'", NoScrollGridView.class);
    target.tvEntrustContent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_entrust_content, "field 'tvEntrustContent'", TextView.class);
    target.tvStoreAreaName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_store_area_name, "field 'tvStoreAreaName'", TextView.class);
    // The three contact rows are bound as FlexTextLayout, matching the field types in the
    // activity.
    target.ftlContactInfoF = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ftl_contact_info_f, "field 'ftlContactInfoF'", FlexTextLayout.class);
    target.ftlContactInfoS = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ftl_contact_info_s, "field 'ftlContactInfoS'", FlexTextLayout.class);
    target.ftlContactInfoT = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ftl_contact_info_t, "field 'ftlContactInfoT'", FlexTextLayout.class);
    target.btnInspectionContact = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_inspection_contact, "field 'btnInspectionContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionEntrustPortActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding drops its reference to the activity
    // even though the fields are set through the local copy.
    this.target = null;

    // Each field set in the constructor is nulled here, so the two lists must be kept in step when
    // views are added or removed.
    target.mytitlebar = null;
    target.tvPortName = null;
    target.tvArrivalTime = null;
    target.tvContactF = null;
    target.tvContactS = null;
    target.llContactS = null;
    target.tvContactT = null;
    target.llContactT = null;
    target.tvDescDetail = null;
    target.tvContactPhoneF = null;
    target.tvContactIdentifyTypeF = null;
    target.tvContactPhoneS = null;
    target.tvContactIdentifyTypeS = null;
    target.tvContactPhoneT = null;
    target.tvContactIdentifyTypeT = null;
    target.tvReferInfo = null;
    target.gvReferInfo = null;
    target.tvEntrustContent = null;
    target.tvStoreAreaName = null;
    target.ftlContactInfoF = null;
    target.ftlContactInfoS = null;
    target.ftlContactInfoT = null;
    target.btnInspectionContact = null;
  }
}
