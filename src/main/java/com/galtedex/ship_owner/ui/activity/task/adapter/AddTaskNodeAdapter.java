/*
 * Lists node items using the layout item_add_task_progress. Each row is handed to a
 * NodeSubItemView along with the item type, mode and change listener given at construction. The
 * same item list is read back later, to check that every item has a selected value and to turn the
 * chosen values into JSON.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_owner.ui.activity.task.widget.NodeSubItemView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for node items, each drawn by a NodeSubItemView. nodeItems keeps the list passed in, which
 * the checks below read.
 */
@Deprecated
public class AddTaskNodeAdapter extends RecyclerViewBaseAdapter<NoteProgressDetailsEntity.NodeItem> {
    List<NoteProgressDetailsEntity.NodeItem> nodeItems;
    private OnContentChangedListener contentChangedListener;
    private int nodeItemType;
    private int itemMode;
    public interface OnContentChangedListener {
        void onContentChanged();
    }
    public AddTaskNodeAdapter(Context context, List<NoteProgressDetailsEntity.NodeItem> items, int itemType,OnContentChangedListener listener, int itemMode) {
        super(context, R.layout.item_add_task_progress, items);
        this.nodeItems = items;
        this.contentChangedListener = listener;
        this.nodeItemType = itemType;
        this.itemMode = itemMode;
    }
    /**
     * Builds a JSON object mapping item name to selected value and skips items whose value is null
     * or empty; LinkedHashMap keeps list order. Example: A="x", B=null, C="y" gives
     * {"A":"x","C":"y"}. A repeated name keeps its first position but takes the later value, and
     * an empty list gives "{}".
     */
    public String getSelectedValuesJson() {
        // 收集不为空的 key-value 对到 Map
        Map<String, String> nonEmptyMap = new LinkedHashMap<>();

        for (int i = 0; i < nodeItems.size(); i ++) {
            String value = StringUtils.nullToEmpty(nodeItems.get(i).getSelectedValue());
            if (!TextUtils.isEmpty(value)) {
                nonEmptyMap.put(nodeItems.get(i).getItemName(), nodeItems.get(i).getSelectedValue());
            }

        }
        // 将 Map 转换为 JSON 字符串
        Gson gson = new Gson();

        return gson.toJson(nonEmptyMap);
    }
    /**
     * Checks items in list order and stops at the first null or empty value, toasting "请完成"
     * followed by that item's name. Returns true when every item has a value, including when the
     * list is empty.
     */
    public boolean checkAllItemsFilled(Context context) {
        for (int i = 0; i < nodeItems.size(); i ++) {
            String value = StringUtils.nullToEmpty(nodeItems.get(i).getSelectedValue());
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showToast(context, "请完成"+nodeItems.get(i).getItemName());
                return false;
            }
        }
        return true;
    }
    @Override
    public void bindItem(ViewHolder holder, NoteProgressDetailsEntity.NodeItem item) {
        // The row layout must hold a NodeSubItemView under reLayout_111, or this cast fails.
        NodeSubItemView reLayout_node = (NodeSubItemView) holder.findView(R.id.reLayout_111);
        reLayout_node.bindItem(item, nodeItemType, itemMode, contentChangedListener);
        holder.setText2(R.id.progress_item_name, StringUtils.objectToString(item.getItemName()));


    }
}
