/*
 * Shows goods categories as an expandable list for picking intended cargo, and returns the picks
 * to the caller. initData reads any ids chosen earlier from the "ids" extra, attaches an adapter
 * over an empty list and starts the category request under a progress dialog. The callback hands
 * the fetched categories and those ids to the adapter and caches the list. initView sets up the
 * title bar, whose action returns the adapter's checked ids and names as "ids" and "names", and a
 * group-click rule that toggles categories with no children. Check state lives on the category
 * entities the adapter holds, and both the click handler and the result read through the adapter.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.schedule.adapter.SelectIntentionGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向货种选择界面
 */

public class SelectIntentionGoodsActivity extends BaseActivity {

  @BindView(com.galtedex.commonlib.R.id.mytitlebar) TitleBar mytitlebar;
  @BindView(R.id.elv_select_intention_goods) ExpandableListView elvSelectIntentionGoods;

  /**
   * Replaced by the response list on success, so after loading it is not the list the adapter was
   * built with; updateCategories is what passes the new list to the adapter.
   */
  private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategories;
  private SelectIntentionGoodsAdapter adapter;
  private ArrayList<Long> selectedIds;

  @Override protected int getLayoutId() {
    return R.layout.activity_select_intention_goods;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initData() {

    showProgressDialog();

    // Null when the caller passes no "ids" extra; the value is handed unchanged to
    // updateCategories.
    selectedIds = (ArrayList<Long>) getIntent().getSerializableExtra("ids");



    goodsCategories = new ArrayList<>();
    // The adapter starts empty so that the list view is attached before the request; rows appear
    // only after updateCategories.
    adapter = new SelectIntentionGoodsAdapter(mContext, goodsCategories);
    elvSelectIntentionGoods.setAdapter(adapter);

    loadGoodsCategories();
  }

  @Override protected void initView() {

    mytitlebar.setTitle("选择意向货品");
    mytitlebar.setBackVisibility(true);
    mytitlebar.setFinishActivity(this);
    mytitlebar.setActionText(R.string.complete);
    mytitlebar.setActionTextVisibility(true);
    mytitlebar.setOnActionListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        //完成
        Intent intent = new Intent();
        // Returns whatever the adapter reports as checked at the moment of the tap, even when
        // loading failed and the list is empty.
        intent.putExtra("ids", adapter.getCheckedIds());
        intent.putExtra("names", adapter.getCheckedNames());
        setResult(RESULT_OK, intent);
        finish();
      }
    });

    elvSelectIntentionGoods.setOnGroupClickListener(
        new ExpandableListView.OnGroupClickListener() {
          @Override public boolean onGroupClick(ExpandableListView parent, View v,
              int groupPosition, long id) {
            final GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryEntity =
                (GoodsCategoryListRspEntity.GoodsCategoryEntity) adapter.getGroup(groupPosition);
            // A category with no children, whether childrens is null or an empty array, toggles
            // its own check and returns true, which consumes the click so the list does not expand
            // it. A category with children returns false, so the list expands or collapses it.
            // Example: a group whose childrens has length 0 goes from unchecked to checked on one
            // tap and back on the next.
            if (goodsCategoryEntity.getChildrens() == null) {             //不含有子货种
              goodsCategoryEntity.setChecked(!goodsCategoryEntity.isChecked());
              adapter.notifyDataSetChanged();
              return true;
            } else if (goodsCategoryEntity.getChildrens().length == 0) {  //子货种列表为空
              goodsCategoryEntity.setChecked(!goodsCategoryEntity.isChecked());
              adapter.notifyDataSetChanged();
              return true;
            } else if (goodsCategoryEntity.getChildrens().length > 0) {   //含有子货种
              //不拦截，由列表展开/收起
              return false;
            }
            return false;
          }
        });
  }

  //==========================================================
  // 加载货种列表
  //==========================================================

  private void loadGoodsCategories() {

    // Each path through this callback dismisses the progress dialog shown in initData: null
    // response, empty list, success and error.
    RequestManager.getGoodsCategoryListByLevel(new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
      @Override public void success(GoodsCategoryListRspEntity goodsCategoryListRspEntity) {

        if (goodsCategoryListRspEntity == null) {
          dismissProgressDialog();
          return;
        }
        // The response list is stored in the field before the empty check. A null or empty list
        // therefore still replaces goodsCategories, while the adapter and the cache are left
        // untouched.
        goodsCategories = goodsCategoryListRspEntity.getGoodsCategoryList();
        if (goodsCategories == null || goodsCategories.isEmpty()) {
          dismissProgressDialog();
          return;
        }

        //更新货种信息
        adapter.updateCategories(goodsCategories, selectedIds);
        //缓存货种信息
        DataCacheUtils.saveList(SelectIntentionGoodsActivity.this.mContext ,goodsCategories);

        dismissProgressDialog();
      }

      @Override public void error(int errorCode, String msg) {
        dismissProgressDialog();
        // super.error runs after the dialog is dismissed, so the base callback's own error
        // handling still takes place.
        super.error(errorCode, msg);
      }
    });
  }

}
