/*
 * RecyclerView adapter for a strip of picked items, each shown by its name. It keeps its own
 * LinkedList, copies elements in from callers, and refreshes the whole list with
 * notifyDataSetChanged after every change. Item identity is getItemId, so removeById drops the
 * first entry whose id matches. Clicks reach an AdapterView.OnItemClickListener with the row
 * position, so that listener must be set before view holders are created.
 */
package com.galtedex.commonlib.widget.selectheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * description: 多个描述头部的适配器
 */
public class MultiSelectListHeaderAdapter extends RecyclerView.Adapter<MultiSelectListHeaderAdapter.ViewHolder> {

    /**
     * Each mutator recreates this list if it is null, and getItems hands out this same list.
     */
    private List<MultiSelectListHeaderItem> items = new LinkedList<>();
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public ViewHolder(View itemView, AdapterView.OnItemClickListener itemClickListener) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_assign_cargo_rv);
            // The holder keeps the listener it was built with; a later setItemClickListener does
            // not reach holders that already exist.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // No AdapterView exists here, so parent is null and id is -1; position is
                        // the layout position at click time.
                        itemClickListener.onItemClick(null, v, getLayoutPosition(), -1);
                    }
                }
            });
        }
    }

    public MultiSelectListHeaderAdapter(Context context, List<MultiSelectListHeaderItem> items) {
        this.context = context;
        // A null list leaves the adapter empty.
        setItems(items);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<MultiSelectListHeaderItem> getItems() {
        return items;
    }

    public <T extends MultiSelectListHeaderItem> void setItems(List<T> items) {

        if (this.items == null)
            this.items = new LinkedList<MultiSelectListHeaderItem>();

        this.items.clear();

        // Copies the elements, so later edits to the caller's list do not change the adapter.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public <T extends MultiSelectListHeaderItem> void addItem(final T data) {
        if (this.items == null)
            this.items = new LinkedList<MultiSelectListHeaderItem>();

        // Null is ignored, though the list is still refreshed.
        if (data != null) {
            this.items.add(data);
        }
        notifyDataSetChanged();
    }

    public <T extends MultiSelectListHeaderItem> boolean removeById(T item) {
        if (this.items == null)
            this.items = new LinkedList<MultiSelectListHeaderItem>();

        boolean result = false;
        if (items != null && items.size() > 0) {
            for (MultiSelectListHeaderItem d : items) {
                // Ids are compared as primitive longs; only the first match is removed, and the
                // loop stops right after removing it.
                if (d.getItemId() == item.getItemId()) {
                    result = this.items.remove(d);
                    break;
                }
            }
        }
        // Refreshes even when nothing matched, returning false in that case.
        notifyDataSetChanged();
        return result;
    }

    public boolean clearItems() {
        if (this.items == null)
            this.items = new LinkedList<MultiSelectListHeaderItem>();

        this.items.clear();
        notifyDataSetChanged();
        return true;
    }

    public MultiSelectListHeaderItem removeAt(int position) {

        if (this.items == null)
            this.items = new LinkedList<MultiSelectListHeaderItem>();

        MultiSelectListHeaderItem result = null;
        // An out-of-range position, e.g. 3 in a list of 3, shows a toast and returns null instead
        // of throwing.
        if (this.items.size() > position) {
            result = this.items.remove(position);
        } else {

            ToastUtils.showToastIfAppForeground(context, "移除元素位置超过集合长度，抓紧修复！");
        }
        notifyDataSetChanged();
        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_multi_select_list_header, parent, false);
        return new ViewHolder(rootView, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row shows only getItemName.
        holder.nameView.setText(items.get(position).getItemName());
    }
}
