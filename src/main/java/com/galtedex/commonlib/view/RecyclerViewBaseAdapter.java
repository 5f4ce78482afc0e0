/*
 * Base RecyclerView adapter that inflates one row layout and leaves binding to subclasses through
 * bindItem. A null element in items marks a row with no data: showLoadingMore appends one, and
 * hideLoadingMore removes the last element, guarded by the loadingMore and hasMore flags. Once a
 * footer view is set, an empty list still shows one row filled by that view at full size. The
 * isEmpty flag decides the view type of every position, so code that edits items directly through
 * getItems must update it too.
 */
package com.galtedex.commonlib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public Context context;
    public List<T> items;
    protected LayoutInflater inflater;
    protected int layoutResId;
    /**
     * View type for the footer and loading rows.
     */
    protected static final int footerType = 1;
    protected static final int itemType = 2;
    private final int typeEmpty = 1;
    private final int typeNormal = 2;
    protected boolean isEmpty = true;
    protected boolean hasMore = false;
    protected boolean loadingMore = false;
    private View footerView;

    public RecyclerViewBaseAdapter(Context context, int layoutResId, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // A null list was replaced above, so this only checks for emptiness.
        updateEmptyState();
    }

    public abstract void bindItem(ViewHolder holder, T item);

    private void updateEmptyState() {
        // Only the constructor, setData, clear, addAll, add, addAt and removeAt recompute this. The
        // loading-more methods leave it as it was, and setEmpty overrides it.
        isEmpty = items == null || items.isEmpty();
    }

    /**
     * With a footer set, puts a null row at index 0 and refreshes; without one it does nothing.
     */
    private void insertPlaceholder() {
        if (footerView == null) {
            return;
        }
        T placeholder = null;
        if (items != null) {
            items.add(0, placeholder);
        } else {
            items = new ArrayList<T>();
            items.add(placeholder);
        }
        notifyDataSetChanged();
    }

    /**
     * True only when the list holds exactly one element and it is null.
     */
    private boolean isPlaceholderOnly() {
        return (items.size() == 1 && items.get(0) == null);
    }

    @Override
    public int getItemCount() {
        if (footerView != null) {
            // With a footer, an empty list still reports one row so the footer can be shown.
            // Otherwise the count is the list size, including any null loading row.
            return (items == null || items.isEmpty()) ? 1 : items.size();
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the isEmpty flag, not items, so the flag must stay in step with
        // the list. The loading row (null) takes the footer type too, so it never reuses a bound row.
        if (isEmpty || position < items.size() && items.get(position) == null) {
            return footerType;
        }
        // The base adapter returns 0, so data rows get type 0 rather than itemType.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A footer-type row with no footerView set inflates the normal layout; onBindViewHolder
        // then skips binding its null item.
        switch (viewType) {
            case footerType:
                if (footerView != null) {
                    return new SimpleViewHolder(context, footerView);
                }
                return ViewHolder.create(context, parent, layoutResId);
            default:
                return ViewHolder.create(context, parent, layoutResId);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The footer is stretched to MATCH_PARENT so the empty view fills the list.
        if (isEmpty && footerView != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            footerView.setLayoutParams(layoutParams);
        } else {
            if (items == null || items.isEmpty()) {
                //items为空时标记为空,footerView存在则设置其占满
                isEmpty = true;
                if (footerView != null) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    footerView.setLayoutParams(layoutParams);
                }
            } else if (items.get(position) != null) {
                bindItem(holder, items.get(position));
            }
        }
    }

    /**
     * Copies into the existing list, so a list passed to the constructor or taken from getItems is
     * cleared and refilled in place.
     */
    public void setData(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
        this.items.clear();
        this.items.addAll(items);
        updateEmptyState();
        notifyDataSetChanged();
    }

    /**
     * Appends null as the loading row, which is not passed to bindItem. hideLoadingMore removes the
     * last element, so nothing else should be appended in between.
     */
    public void showLoadingMore() {
        // Allows one loading row at a time, and none after setHasMore(false).
        if (loadingMore || !hasMore) return;
        loadingMore = true;
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
        // isEmpty is not recomputed, so a list that was empty stays flagged empty.
        this.items.add(null);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        updateEmptyState();
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void addAll(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
        // With a footer and an empty list, the single footer row becomes a data row, so a full
        // refresh is used. Otherwise the new rows are inserted, e.g. 3 items plus 2 gives
        // notifyItemRangeInserted(3, 2).
        int positionStart = this.items.size();
        this.items.addAll(items);
        updateEmptyState();
        if (footerView != null && positionStart == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(positionStart, items.size());
        }
    }

    public void add(T item) {
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
        this.items.add(item);
        updateEmptyState();
        notifyDataSetChanged();
    }

    public void addAt(T item, int index) {
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
        this.items.add(index, item);
        updateEmptyState();
        notifyDataSetChanged();
    }


    public void hideLoadingMore() {
        // Does nothing unless loading started.
        if (!loadingMore) return;
        loadingMore = false;
        if (items == null) return;
        // Removes the last element whether or not it is the null row.
        if (items != null && items.size() > 0) {
            this.items.remove(this.items.size() - 1);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the adapter; the caller must refresh for the new view types to show.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void removeAt(int index) {
        // An index at or past the end is ignored.
        if (this.items == null || this.items.size() <= index) {
            return;
        }
        this.items.remove(index);
        updateEmptyState();
        // Removing the last item with a footer keeps the count at 1, because the footer row takes
        // its place, so a full refresh is needed.
        if (footerView != null && this.items.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(index);
        }
    }

    /**
     * The row count and view types depend on footerView, so every row is refreshed; passing null
     * goes back to the plain list count.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    /**
     * Wraps the given footer view as it is, without inflating a layout.
     */
    private class SimpleViewHolder extends ViewHolder {
        public SimpleViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
