/*
 * Looks up each of the seven child views of one email row by id and stores them, cast to their
 * widget types, in the matching ChooseEmailAdapter.ViewHolder fields, and unbind later nulls the
 * same fields. A missing view, or one of the wrong type, makes findRequiredViewAsType throw, and
 * the quoted field name in each call labels that error.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ChooseEmailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ChooseEmailAdapter.ViewHolder target;

  @UiThread
  public ChooseEmailAdapter$ViewHolder_ViewBinding(ChooseEmailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches source, the inflated row, so each of these ids must exist in the
    // item_choose_email layout.
    target.itemChooseEmailCheckBox = Utils.findRequiredViewAsType(source, R.id.item_choose_email_check_box, "field 'itemChooseEmailCheckBox'", CheckBox.class);
    target.itemChooseEmailAddress = Utils.findRequiredViewAsType(source, R.id.item_choose_email_address, "field 'itemChooseEmailAddress'", TextView.class);
    target.itemChooseEmailCompanyName = Utils.findRequiredViewAsType(source, R.id.item_choose_email_company_name, "field 'itemChooseEmailCompanyName'", TextView.class);
    target.itemChooseEmailRemark = Utils.findRequiredViewAsType(source, R.id.item_choose_email_remark, "field 'itemChooseEmailRemark'", TextView.class);
    target.itemChooseEmailDelete = Utils.findRequiredViewAsType(source, R.id.item_choose_email_delete, "field 'itemChooseEmailDelete'", TextView.class);
    target.itemChooseEmailEdit = Utils.findRequiredViewAsType(source, R.id.item_choose_email_edit, "field 'itemChooseEmailEdit'", TextView.class);
    target.itemChooseEmailContactName = Utils.findRequiredViewAsType(source, R.id.item_choose_email_contact_name, "field 'itemChooseEmailContactName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEmailAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than nulling the fields again, so each binding is
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChooseEmailCheckBox = null;
    target.itemChooseEmailAddress = null;
    target.itemChooseEmailCompanyName = null;
    target.itemChooseEmailRemark = null;
    target.itemChooseEmailDelete = null;
    target.itemChooseEmailEdit = null;
    target.itemChooseEmailContactName = null;
  }
}
