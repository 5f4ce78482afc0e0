/*
 * A ListView that keeps the caller's adapter as the real one and, whenever it has no rows,
 * installs an internal one-row adapter that shows the supplied empty view instead. setAdapter
 * registers a single data observer on the real adapter, and each change it reports runs
 * onDataChanged, which switches between the two adapters. The empty row is sized to fill the list
 * below any visible headers. setEmptyView and setMyEmptyView only store the view and run the check
 * again; ListView's own empty-view handling is not used.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 具有空页面的listview
 *
 * @param <T> 空页面视图类型
 */
public class ShipListView<T extends View & EmptyViewController> extends ListView {
    private View emptyView = null;
    EmptyAdapter emptyAdapter;
    /**
     * The adapter last passed to setAdapter; the list may be showing emptyAdapter in its place.
     */
    ListAdapter realAdapter;

    /**
     * One observer is created once and registered on the adapter last passed to setAdapter.
     */
    DataSetObserver myDataSetObserver;
    Context context;

    public ShipListView(Context context) {
        this(context, null);
    }

    public ShipListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShipListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * 一般adapter 的数据变化都调用这个函数，如 notifyDataSetChange
     */
    private void onDataChanged() {
        // Reads realAdapter, so it depends on setAdapter having run; the observer that calls it is
        // only created there.
        if (realAdapter.getCount() == 0) {
            if (null == emptyAdapter)
                emptyAdapter = new EmptyAdapter();
            if (getAdapter() != emptyAdapter) {
                setRealAdapter(emptyAdapter);
            }
        } else {
            ListAdapter nowAdapter = getAdapter();
            // With header views the list wraps the adapter it was given, so the wrapped one is
            // compared to avoid resetting the adapter on every change.
            if (nowAdapter instanceof HeaderViewListAdapter) {
                nowAdapter = ((HeaderViewListAdapter) nowAdapter).getWrappedAdapter();
            }
            if (nowAdapter != realAdapter) {
                setRealAdapter(realAdapter);
            }
        }
    }

    private void setRealAdapter(ListAdapter adapter) {
        // Bypasses this class's setAdapter, so swapping adapters leaves realAdapter and the
        // observer registration unchanged.
        super.setAdapter(adapter);
    }

    @Override
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (myDataSetObserver != null)
            myDataSetObserver.onChanged();
    }

    /**
     * Changes the empty row count only once emptyAdapter exists, which happens after the real
     * adapter has been empty at least once.
     */
    public void setEnableEmptyView(boolean isEnable) {
        if (!isEnable) {
            if (emptyAdapter != null) {
                emptyAdapter.setCount(0);
                emptyAdapter.notifyDataSetChanged();
            }
        } else {
            if (emptyAdapter != null) {
                emptyAdapter.setCount(1);
                emptyAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setMyEmptyView(T emptyView) {
        this.emptyView = emptyView;
        if (myDataSetObserver != null)
            myDataSetObserver.onChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Moves the single observer off the previous adapter so it does not receive changes from
        // two adapters.
        if (realAdapter != null && myDataSetObserver != null)
            realAdapter.unregisterDataSetObserver(myDataSetObserver);
        realAdapter = adapter;
        // The adapter must be non-null; its row count decides which adapter is installed first.
        if (adapter.getCount() == 0) {
            if (null == emptyAdapter)
                emptyAdapter = new EmptyAdapter();
            super.setAdapter(emptyAdapter);
        } else {
            super.setAdapter(adapter);
        }
        if (null == myDataSetObserver) {
            myDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    onDataChanged();
                    super.onChanged();
                }
            };
        }
        // Registered after the first choice, so only later changes in the real adapter trigger
        // onDataChanged.
        adapter.registerDataSetObserver(myDataSetObserver);
    }


    private class EmptyAdapter extends BaseAdapter {

        /**
         * One row holds the empty view; setEnableEmptyView sets this to 0 or 1.
         */
        private int count = 1;

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            // Without an empty view the list shows no rows at all.
            if (null == emptyView)
                return 0;
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null != emptyView) {
                int headerViewCount = getHeaderViewsCount();
                //如果有头部
                if (headerViewCount > 0) {
                    //所有头部总高度
                    int headerViewTotalHeight = 0;
                    // Headers are read as the first children, which match the header rows only
                    // while the list is scrolled to the top; hidden headers add nothing.
                    for (int i = 0; i < headerViewCount; i++) {
                        View headerView = getChildAt(i);
                        if (headerView != null && headerView.getVisibility() == View.VISIBLE) {
                            headerViewTotalHeight += headerView.getHeight();
                        }
                    }
                    //设置单项emptyview高度
                    int itemEmptyViewHeight = parent.getHeight() - headerViewTotalHeight;
                    // Example: a 1000px list with 300px of headers gives 700px; if the empty
                    // view's minimum height is 800px, it wraps its content instead.
                    if (itemEmptyViewHeight > emptyView.getMinimumHeight()) {
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemEmptyViewHeight));
                    } else {
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                } else {
                    // With no headers the empty row takes the list's full height.
                    emptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight()));
                }
                convertView = emptyView;
                // The click listener makes the row clickable, so the empty view handles taps
                // instead of the list reporting them as item clicks.
                convertView.setOnClickListener(v -> {

                });
            }
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }
}
