/*
 * Fills the eight view fields of a SearchGoodsAdapter.ViewHolder by id from one inflated cargo
 * row. unbind drops the holder reference and sets the same eight fields back to null.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SearchGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsAdapter.ViewHolder target;

  @UiThread
  public SearchGoodsAdapter$ViewHolder_ViewBinding(SearchGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the row lacks that id
    // or the view has an unexpected type, so the layout must contain all eight ids with matching
    // types.
    target.ivItemSearchGoodsPublicType = Utils.findRequiredViewAsType(source, R.id.iv_item_search_goods_public_type, "field 'ivItemSearchGoodsPublicType'", ImageView.class);
    target.tvItemSearchGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_search_goods_name, "field 'tvItemSearchGoodsName'", TextView.class);
    target.tvItemSearchGoodsLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_item_search_goods_left_time, "field 'tvItemSearchGoodsLeftTime'", TextView.class);
    target.tvItemSearchGoodsStartPort = Utils.findRequiredViewAsType(source, R.id.tv_item_search_goods_start_port, "field 'tvItemSearchGoodsStartPort'", TextView.class);
    target.tvItemSearchGoodsEndPort = Utils.findRequiredViewAsType(source, R.id.tv_item_search_goods_end_port, "field 'tvItemSearchGoodsEndPort'", TextView.class);
    target.tvItemSearchGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_search_goods_amount, "field 'tvItemSearchGoodsAmount'", TextView.class);
    target.tvItemSearchGoodsLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_search_goods_load_date, "field 'tvItemSearchGoodsLoadDate'", TextView.class);
    // The detail button is typed as a LinearLayout, so the view with this id in the row layout
    // must be a LinearLayout or a subclass of it.
    target.btnItemSearchGoodsPanelDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_search_goods_panel_detail, "field 'btnItemSearchGoodsPanelDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsAdapter.ViewHolder target = this.target;
    // target is copied into a local and the field is nulled before the views are cleared, so a
    // repeated unbind fails with the already-cleared message instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSearchGoodsPublicType = null;
    target.tvItemSearchGoodsName = null;
    target.tvItemSearchGoodsLeftTime = null;
    target.tvItemSearchGoodsStartPort = null;
    target.tvItemSearchGoodsEndPort = null;
    target.tvItemSearchGoodsAmount = null;
    target.tvItemSearchGoodsLoadDate = null;
    target.btnItemSearchGoodsPanelDetail = null;
  }
}
