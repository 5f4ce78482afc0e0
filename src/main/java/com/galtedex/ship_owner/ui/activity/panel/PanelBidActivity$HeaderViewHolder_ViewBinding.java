/*
 * Binds the header views of PanelBidActivity's bid list into a HeaderViewHolder and releases them
 * again. The constructor finds twenty-nine views in the inflated header by id, checks the class of
 * most of them, and writes them into the holder's package-private fields. unbind() nulls those
 * same fields and its own reference, so it can run only once.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.ship_owner.R;

/**
 * HeaderViewHolder's constructor creates this object through ButterKnife.bind(this, view). That
 * constructor throws away the returned Unbinder.
 */
public class PanelBidActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind() sets it to null to mark the binding as cleared.
   */
  private PanelBidActivity.HeaderViewHolder target;

  /**
   * source is the view that PanelBidActivity.headerView() inflates from panel_info_header_layout.
   * A missing id, or a view of another class, raises an exception that names the quoted field.
   */
  @UiThread
  public PanelBidActivity$HeaderViewHolder_ViewBinding(PanelBidActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvPanelInfoMaterialNo = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_material_no, "field 'tvPanelInfoMaterialNo'", TextView.class);
    target.tvPanelInfoCargoName = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_cargo_name, "field 'tvPanelInfoCargoName'", TextView.class);
    target.tvPanelInfoLastTime = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_last_time, "field 'tvPanelInfoLastTime'", TextView.class);
    target.llPanelInfoLastTime = Utils.findRequiredViewAsType(source, R.id.ll_panel_info_last_time, "field 'llPanelInfoLastTime'", LinearLayout.class);
    // The field names say PanelDetails while the ids say panel_info. Only the ids have to match
    // the layout.
    target.tvPanelDetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_from_port_name, "field 'tvPanelDetailsFromPortName'", TextView.class);
    target.tvPanelDetailsToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_to_port_name_f, "field 'tvPanelDetailsToPortNameF'", TextView.class);
    target.tvPanelDetailsToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_to_port_name_s, "field 'tvPanelDetailsToPortNameS'", TextView.class);
    target.tvPanelDetailsToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_to_port_name_t, "field 'tvPanelDetailsToPortNameT'", TextView.class);
    target.panelDetailsRightImg = Utils.findRequiredViewAsType(source, R.id.panel_info_right_img, "field 'panelDetailsRightImg'", ImageView.class);
    // Despite its tv prefix, this field is checked and cast as a RelativeLayout, which matches its
    // declared type in HeaderViewHolder.
    target.tvPanelDetailsStatusMore = Utils.findRequiredViewAsType(source, R.id.tv_panel_info_status_more, "field 'tvPanelDetailsStatusMore'", RelativeLayout.class);
    target.ivPanelInfoToPortNameF = Utils.findRequiredViewAsType(source, R.id.iv_panel_info_to_port_name_f, "field 'ivPanelInfoToPortNameF'", ImageView.class);
    target.ivPanelInfoToPortNameS = Utils.findRequiredViewAsType(source, R.id.iv_panel_info_to_port_name_s, "field 'ivPanelInfoToPortNameS'", ImageView.class);
    target.ivPanelInfoToPortNameT = Utils.findRequiredViewAsType(source, R.id.iv_panel_info_to_port_name_t, "field 'ivPanelInfoToPortNameT'", ImageView.class);
    target.tvPanelBidTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_panel_bid_time_title, "field 'tvPanelBidTimeTitle'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvPanelBidBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_bid_browse, "field 'tvPanelBidBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
    target.rlCargpDetails = Utils.findRequiredViewAsType(source, R.id.rl_cargo_details, "field 'rlCargpDetails'", RelativeLayout.class);
    // The view at this id must be an XCFlowLayout from the common library, or a subclass of it,
    // for the class check to pass.
    target.cargoCompanyFlowLayout = Utils.findRequiredViewAsType(source, R.id.cargo_company_flow_layout, "field 'cargoCompanyFlowLayout'", XCFlowLayout.class);
    target.cargoCompanyName = Utils.findRequiredViewAsType(source, R.id.cargo_company_name, "field 'cargoCompanyName'", TextView.class);
    target.linearPanelDetails = Utils.findRequiredViewAsType(source, R.id.linear_panel_details, "field 'linearPanelDetails'", LinearLayout.class);
    target.tvPushImg = Utils.findRequiredViewAsType(source, R.id.tv_push_img, "field 'tvPushImg'", TextView.class);
    target.fromPortWharf = Utils.findRequiredViewAsType(source, R.id.from_port_wharf, "field 'fromPortWharf'", TextView.class);
    target.toPortFWharf = Utils.findRequiredViewAsType(source, R.id.to_port_f_wharf, "field 'toPortFWharf'", TextView.class);
    target.toPortSWharf = Utils.findRequiredViewAsType(source, R.id.to_port_s_wharf, "field 'toPortSWharf'", TextView.class);
    target.toPortTWharf = Utils.findRequiredViewAsType(source, R.id.to_port_t_wharf, "field 'toPortTWharf'", TextView.class);
    target.linearPhone = Utils.findRequiredViewAsType(source, R.id.linear_phone, "field 'linearPhone'", LinearLayout.class);
    // These two views are looked up as plain View with no class check, so any view type at these
    // ids is accepted.
    target.phoneView = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  /**
   * Releases all twenty-nine view references held by the header holder. A subclass that overrides
   * this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PanelBidActivity.HeaderViewHolder target = this.target;
    // A second call throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPanelInfoMaterialNo = null;
    target.tvPanelInfoCargoName = null;
    target.tvPanelInfoLastTime = null;
    target.llPanelInfoLastTime = null;
    target.tvPanelDetailsFromPortName = null;
    target.tvPanelDetailsToPortNameF = null;
    target.tvPanelDetailsToPortNameS = null;
    target.tvPanelDetailsToPortNameT = null;
    target.panelDetailsRightImg = null;
    target.tvPanelDetailsStatusMore = null;
    target.ivPanelInfoToPortNameF = null;
    target.ivPanelInfoToPortNameS = null;
    target.ivPanelInfoToPortNameT = null;
    target.tvPanelBidTimeTitle = null;
    target.tvUpdateTime = null;
    target.tvPanelBidBrowse = null;
    target.linearBrowse = null;
    target.rlCargpDetails = null;
    target.cargoCompanyFlowLayout = null;
    target.cargoCompanyName = null;
    target.linearPanelDetails = null;
    target.tvPushImg = null;
    target.fromPortWharf = null;
    target.toPortFWharf = null;
    target.toPortSWharf = null;
    target.toPortTWharf = null;
    target.linearPhone = null;
    target.phoneView = null;
    target.viewLine = null;
  }
}
