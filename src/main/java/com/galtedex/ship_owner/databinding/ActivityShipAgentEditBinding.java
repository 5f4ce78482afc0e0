/*
 * Describes the ship-agent edit form. It holds thirteen InputRowLayout rows, a RadioGroup with two
 * RadioButtons, a photo grid, a title bar and three text views, plus one bindable
 * ShippingCommissionDetailsEntity that fills the rows. Callers inflate or bind
 * R.layout.activity_ship_agent_edit through the static factories, then pass an entity to
 * setEntity. The subclass implements setEntity to push the entity's strings into the rows.
 * getEntity returns whatever was last set, or null before any call. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonlib.widget.InputRowLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;

public abstract class ActivityShipAgentEditBinding extends ViewDataBinding {
  @NonNull
  public final InputRowLayout arrivalPortTime;

  @NonNull
  public final InputRowLayout cargoCompanyName;

  @NonNull
  public final InputRowLayout followPhone;

  @NonNull
  public final InputRowLayout goodName;

  @NonNull
  public final InputRowLayout shipCompanyName;

  @NonNull
  public final InputRowLayout portNameForView;

  @NonNull
  public final InputRowLayout portNameS;

  @NonNull
  public final InputRowLayout shipContactUserName;

  @NonNull
  public final InputRowLayout shipContactUserPhone;

  @NonNull
  public final InputRowLayout shipName;

  @NonNull
  public final InputRowLayout signTotal;

  @NonNull
  public final InputRowLayout signTotalRange;

  @NonNull
  public final InputRowLayout voyageNo;

  @NonNull
  public final RadioButton rbPortTypeDownload;

  @NonNull
  public final RadioButton rbPortTypeUpload;

  @NonNull
  public final RadioGroup rgPortType;

  @NonNull
  public final AddPhotoGridView shipPhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveDraft;

  @Bindable
  protected ShippingCommissionDetailsEntity mEntity;

  @NonNull
  public final TextView textViewExtra;

  /**
   * Each widget is passed by position, so the argument order must match the casts in the subclass
   * constructor. Swapping two InputRowLayout arguments would still compile but would show the
   * wrong value in each of the two rows.
   */
  protected ActivityShipAgentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputRowLayout arrivalPortTime, InputRowLayout cargoCompanyName, InputRowLayout followPhone,
      InputRowLayout goodName, InputRowLayout shipCompanyName, InputRowLayout portNameForView,
      InputRowLayout portNameS, InputRowLayout shipContactUserName,
      InputRowLayout shipContactUserPhone, InputRowLayout shipName, InputRowLayout signTotal,
      InputRowLayout signTotalRange, InputRowLayout voyageNo, RadioButton rbPortTypeDownload,
      RadioButton rbPortTypeUpload, RadioGroup rgPortType, AddPhotoGridView shipPhoto,
      TitleBar titleBar, TextView tvCancel, TextView tvSaveDraft, TextView textViewExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalPortTime = arrivalPortTime;
    this.cargoCompanyName = cargoCompanyName;
    this.followPhone = followPhone;
    this.goodName = goodName;
    this.shipCompanyName = shipCompanyName;
    this.portNameForView = portNameForView;
    this.portNameS = portNameS;
    this.shipContactUserName = shipContactUserName;
    this.shipContactUserPhone = shipContactUserPhone;
    this.shipName = shipName;
    this.signTotal = signTotal;
    this.signTotalRange = signTotalRange;
    this.voyageNo = voyageNo;
    this.rbPortTypeDownload = rbPortTypeDownload;
    this.rbPortTypeUpload = rbPortTypeUpload;
    this.rgPortType = rgPortType;
    this.shipPhoto = shipPhoto;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvSaveDraft = tvSaveDraft;
    this.textViewExtra = textViewExtra;
  }

  /**
   * Implemented in the subclass, which registers the entity for change notices and schedules a
   * rebind. Passing null sets null content on all thirteen rows on the next pass.
   */
  public abstract void setEntity(@Nullable ShippingCommissionDetailsEntity entity);

  @Nullable
  public ShippingCommissionDetailsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityShipAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShipAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityShipAgentEditBinding>inflateInternal(inflater, R.layout.activity_ship_agent_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipAgentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShipAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the form is inflated detached and the caller must attach it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityShipAgentEditBinding>inflateInternal(inflater, R.layout.activity_ship_agent_edit, null, false, component);
  }

  public static ActivityShipAgentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipAgentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ship_agent_edit layout.
    return (ActivityShipAgentEditBinding)bind(component, view, R.layout.activity_ship_agent_edit);
  }
}
