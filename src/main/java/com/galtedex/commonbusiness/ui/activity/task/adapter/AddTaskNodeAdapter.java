/*
 * Shows a list of node items, handing each row to CommonNodeSubItemView together with the
 * adapter's view mode, pick mode and change listener, and labels the row with the item name. The
 * two query methods walk the same list to validate and serialize what was entered.
 */
package com.galtedex.commonbusiness.ui.activity.task.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.task.NoteProgressDetailsEntity;
import com.galtedex.commonbusiness.ui.activity.task.widget.CommonNodeSubItemView;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * One row per node item. The row views write edits into the same item objects held in nodeItems,
 * so getSelectedValuesJson and isAllSelected read the current input.
 */
public class AddTaskNodeAdapter extends RecyclerViewBaseAdapter<NoteProgressDetailsEntity.NodeItem> {
  /**
   * Same list passed to the base adapter, kept so the query methods can walk it.
   */
  List<NoteProgressDetailsEntity.NodeItem> nodeItems;
  private int viewMode;
  private int pickMode;
  private OnContentChangedListener contentListener;

  public AddTaskNodeAdapter(Context context, List<NoteProgressDetailsEntity.NodeItem> data, int viewMode, OnContentChangedListener contentListener, int pickMode) {
    super(context, R.layout.item_add_task_progress, data);
    nodeItems = data;
    this.contentListener = contentListener;
    this.viewMode = viewMode;
    this.pickMode = pickMode;
  }

  @Override
  public void bindItem(ViewHolder holder, NoteProgressDetailsEntity.NodeItem nodeItem) {
    CommonNodeSubItemView subItemView = (CommonNodeSubItemView) holder.findView(R.id.reLayout_111);
    subItemView.bindItem(nodeItem, viewMode, pickMode, contentListener);
    holder.setText2(R.id.progress_item_name, StringUtils.objectToString(nodeItem.getItemName()));
  }

  // Serializes the filled-in items as a JSON object of item name to selected value
  public String getSelectedValuesJson() {
    // Insertion order follows the list; a repeated item name keeps its first position but takes
    // the later value.
    LinkedHashMap<String, String> nodeMap = new LinkedHashMap<>();
    for (int i = 0; i < nodeItems.size(); i++) {
      // Null and empty values are both skipped, so a list with nothing filled in serializes to {}.
      if (!TextUtils.isEmpty(StringUtils.nullToEmpty(nodeItems.get(i).getSelectedValue()))) {
        nodeMap.put(nodeItems.get(i).getItemName(), nodeItems.get(i).getSelectedValue());
      }
    }
    Gson gson = new Gson();
    return gson.toJson(nodeMap);
  }

  /**
   * Checks items in list order and stops at the first one without a value, showing a toast that
   * names it; an empty list returns true.
   */
  public boolean isAllSelected(Context context) {
    for (int i = 0; i < nodeItems.size(); i++) {
      if (TextUtils.isEmpty(StringUtils.nullToEmpty(nodeItems.get(i).getSelectedValue()))) {
        ToastUtils.showToast(context, "请完成" + nodeItems.get(i).getItemName());
        return false;
      }
    }
    return true;
  }

  /**
   * Called by row views after every edit or pick that changes an item's selected value.
   */
  public interface OnContentChangedListener {
    void onContentChanged();
  }

}
