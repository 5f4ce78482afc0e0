/*
 * Lists MultiSelectListHeaderItem objects in a RecyclerView. The adapter copies them into its own
 * LinkedList and shows each item's getItemName in one TextView row. Every mutator edits that list
 * and then calls notifyDataSetChanged, so each change rebinds all rows. A row click goes through
 * its ViewHolder to the AdapterView.OnItemClickListener that was set when that holder was created.
 */
package com.galtedex.ship.libs.widget.selectheader;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.ship.R;
import com.galtedex.ship.libs.util.ToastUtils;

import java.util.LinkedList;
import java.util.List;

public class MultiSelectListHeaderAdapter extends RecyclerView.Adapter<MultiSelectListHeaderAdapter.ViewHolder> {

    private Context context;
    private List<MultiSelectListHeaderItem> dataList = new LinkedList<>();
    /**
     * Read only in onCreateViewHolder, so a listener set after rows exist reaches only holders
     * created later.
     */
    private AdapterView.OnItemClickListener mListener;

    public MultiSelectListHeaderAdapter(Context context, List<MultiSelectListHeaderItem> list) {
        this.context = context;
        setData(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_select_list_header, parent, false);
        return new ViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAssignCargoRv.setText(dataList.get(position).getItemName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live internal list; changing it from outside skips notifyDataSetChanged and
     * leaves the rows stale.
     */
    public List<MultiSelectListHeaderItem> getData() {
        return dataList;
    }

    public <T extends MultiSelectListHeaderItem> void setData(List<T> list) {
        if (dataList == null) {
            dataList = new LinkedList<>();
        }
        // Refills the existing list instead of keeping the caller's, so later changes to the
        // caller's list do not show here; a null list leaves the adapter empty.
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public <T extends MultiSelectListHeaderItem> void addData(T t) {
        if (dataList == null) {
            dataList = new LinkedList<>();
        }
        if(t != null) {
            dataList.add(t);
        }
        notifyDataSetChanged();
    }

    public MultiSelectListHeaderItem removeItem(int position) {
        if (dataList == null) {
            dataList = new LinkedList<>();
        }

        MultiSelectListHeaderItem removeItem = null;
        // With three items, position 3 removes nothing, shows the debug toast and returns null; a
        // negative position passes this check and LinkedList.remove throws
        // IndexOutOfBoundsException.
        if (dataList.size() > position) {
            removeItem = dataList.remove(position);
        } else {
            ToastUtils.showDebugToast(context, "移除元素位置超过集合长度，抓紧修复！");
        }
        notifyDataSetChanged();
        return removeItem;
    }

    public <T extends MultiSelectListHeaderItem> boolean removeItem(final T t) {
        if (dataList == null) {
            dataList = new LinkedList<>();
        }
        boolean isRemove = false;
        // A null argument throws NullPointerException as soon as the list has an item to compare.
        for (MultiSelectListHeaderItem item : dataList) {
            if (item.getItemId() == t.getItemId()) {
                // Removes the first item whose getItemId matches; the break is needed because
                // advancing the for-each iterator after a remove would throw
                // ConcurrentModificationException.
                isRemove = dataList.remove(item);
                break;
            }
        }
        notifyDataSetChanged();
        return isRemove;
    }

    public boolean clear() {
        if (dataList == null) {
            dataList = new LinkedList<>();
        }
        dataList.clear();
        notifyDataSetChanged();
        return true;
    }


    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mListener = listener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAssignCargoRv;

        public ViewHolder(View itemView, final AdapterView.OnItemClickListener listener) {
            super(itemView);
            tvAssignCargoRv = (TextView) itemView.findViewById(R.id.tv_assign_cargo_rv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The parent is passed as null and the id as -1; the position is read at
                        // click time, so it reflects any removals since the row was bound.
                        listener.onItemClick(null, v, getLayoutPosition(), -1);
                    }
                }
            });
        }
    }
}
