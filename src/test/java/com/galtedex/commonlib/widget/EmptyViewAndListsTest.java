/*
 * Checks, under Robolectric, the shared list widgets. A ShipListView falls back to an EmptyView
 * while its BaseListAdapter has no rows. A RecyclerViewBaseAdapter appends pages and shows a
 * loading row and a footer. A ShipRefreshLayout passes refresh and load-more to its listener, and
 * EmptyView sets its own texts and reload button. Each test builds its views on the activity made
 * in setUp and fills them only through the adapters' own methods. It then calls layout so that the
 * children it counts and reads are rows that were really bound.
 */
package com.galtedex.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmptyViewAndListsTest {
    /**
     * Started activity that gives every view its context and window; setUp makes a fresh one
     * before each test, so no view state carries over between tests.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views built on it can be
        // attached and laid out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Smallest BaseListAdapter that is enough here: the base class takes the context and the list
     * (null in one test), and each string is shown as a bare TextView.
     */
    static class NameAdapter extends BaseListAdapter<String> {
        NameAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the row the list offers for recycling, else makes a new TextView from the
            // base class's context field.
            TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
            view.setText(getItem(position));
            return view;
        }
    }

    /**
     * Recycler adapter on the platform's simple_list_item_1 layout, whose root is the TextView
     * android.R.id.text1, so each bound row is itself a TextView that text() can read.
     */
    static class NameRecyclerAdapter extends RecyclerViewBaseAdapter<String> {
        NameRecyclerAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1, null);
        }

        @Override
        public void bindItem(ViewHolder holder, String item) {
            // Called for each bound row with that position's item; the holder fills the layout's
            // text1 view.
            holder.setText(android.R.id.text1, item);
        }
    }

    /**
     * A view that is not attached to a window gets no layout pass of its own, so it is measured
     * and laid out here at exactly 480 by 1600 px. Without this call the list or recycler view
     * would have no children to count.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /**
     * Reads child number row as a TextView; child order matches adapter order here because nothing
     * scrolls, so the first child is row 0.
     */
    private static String text(ViewGroup list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    /** An empty adapter shows the empty view as the only row; data replaces it, clearing brings it back. */
    @Test
    public void shipListViewShowsAdapterDataOrEmptyView() {
        ShipListView listView = new ShipListView(activity);
        EmptyView emptyView = new EmptyView(activity);
        listView.setEmptyView(emptyView);
        // A null list is accepted and gives an adapter with no rows.
        NameAdapter adapter = new NameAdapter(activity, null);
        listView.setAdapter(adapter);
        // With no rows, the list's adapter answers row 0 with the empty view object itself, so the
        // empty view is drawn as the list's only row.
        assertSame(emptyView, listView.getAdapter().getView(0, null, listView));

        // setData replaces and addData appends: three rows in all, with Atlantic last at index 2.
        adapter.setData(Arrays.asList("Ever Given", "Pacific"));
        adapter.addData(Arrays.asList("Atlantic"));
        // Once there is data, the list hands back the caller's own adapter and no longer the one
        // that served the empty view.
        assertSame(adapter, listView.getAdapter());
        layout(listView);
        assertEquals(3, listView.getChildCount());
        assertEquals("Atlantic", text(listView, 2));

        // clear empties the adapter, and row 0 is the empty view again.
        adapter.clear();
        assertSame(emptyView, listView.getAdapter().getView(0, null, listView));
    }

    /** A page appended with addAll is announced as one range and shows every new row. */
    @Test
    public void recyclerAdapterShowsPages() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        NameRecyclerAdapter adapter = new NameRecyclerAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Data is set before the observer is registered, so the observer records only the insert
        // made by addAll.
        adapter.setData(Arrays.asList("a", "b"));
        layout(recyclerView);
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // Two rows exist, so the three appended rows start at position 2. This is recorded as
        // "2+3", one range and not three single inserts.
        adapter.addAll(Arrays.asList("c", "d", "e"));
        assertEquals(Arrays.asList("2+3"), inserted);
        // Laying out again binds the new rows: 2 + 3 = 5 children, with e at index 4.
        layout(recyclerView);
        assertEquals(5, recyclerView.getChildCount());
        assertEquals("e", text(recyclerView, 4));
    }

    /** A loading row shown below the rows while the next page loads goes again when it is hidden. */
    @Test
    public void recyclerAdapterShowsLoadingRowBelowRows() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(null); // a removed row goes at once
        NameRecyclerAdapter adapter = new NameRecyclerAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setData(Arrays.asList("a", "b"));
        layout(recyclerView);
        // The loading row is shown only after hasMore is set, in this order, and it takes the
        // third child slot.
        adapter.setHasMore(true);
        adapter.showLoadingMore();
        layout(recyclerView);
        // Two data rows plus the loading row make three children, and b is still at index 1, so
        // the loading row sits below the data.
        assertEquals(3, recyclerView.getChildCount());
        assertEquals("b", text(recyclerView, 1));
        // The loading row is hidden before c is added, so the three children are now a, b and c,
        // with c at index 2 where the loading row was.
        adapter.hideLoadingMore();
        adapter.addAll(Arrays.asList("c"));
        layout(recyclerView);
        assertEquals(3, recyclerView.getChildCount());
        assertEquals("c", text(recyclerView, 2));
    }

    /** With an empty view as footer, removing the last row shows the empty view again. */
    @Test
    public void recyclerAdapterShowsFooterWhenLastRowGoes() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        NameRecyclerAdapter adapter = new NameRecyclerAdapter(activity);
        recyclerView.setAdapter(adapter);
        EmptyView emptyView = new EmptyView(activity);
        // The empty view is set as the footer before any data exists; while the row a is present,
        // a is child 0.
        adapter.setFooterView(emptyView);
        adapter.setData(Arrays.asList("a"));
        layout(recyclerView);
        assertEquals("a", text(recyclerView, 0));
        // Removing the only row leaves the footer as the sole child, the same EmptyView object.
        adapter.removeAt(0);
        layout(recyclerView);
        assertEquals(1, recyclerView.getChildCount());
        assertSame(emptyView, recyclerView.getChildAt(0));
    }

    /** The list's refresh and load-more reach the listener; finishRefresh ends both. */
    @Test
    public void refreshAndLoadMoreReachListener() {
        ShipRefreshLayout layout = new ShipRefreshLayout(activity);
        ShipListView listView = new ShipListView(activity);
        listView.setAdapter(new NameAdapter(activity, Arrays.asList("a", "b")));
        layout.addView(listView);
        // The list goes inside the refresh layout, and the layout becomes the content view, so it
        // is attached and its animations can run on the main looper.
        activity.setContentView(layout);
        List<String> calls = new ArrayList<>();
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                calls.add("refresh");
            }

            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                calls.add("load more");
            }
        });
        // autoRefresh starts an animated pull. Moving the looper's clock on two seconds lets it
        // reach the refreshing state and call onRefresh.
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(layout.isRefreshing());
        layout.finishRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(layout.isRefreshing());

        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(layout.isLoading());
        // finishRefresh is called here while loading more, and the next assertion shows that it
        // ends the loading state too.
        layout.finishRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(layout.isLoading());
        // Each callback fired exactly once, refresh before load more.
        assertEquals(Arrays.asList("refresh", "load more"), calls);
    }

    /**
     * Starts in the loading text with the button hidden. showErrorCode picks a message by code: -1
     * shows the network-unavailable text with a 设置 button, 500 a server error, and -3 a network
     * failure text. showEmptyMessage hides the button.
     */
    @Test
    public void emptyViewStates() {
        EmptyView view = new EmptyView(activity);
        TextView content = view.findViewById(R.id.tv_empty_content);
        TextView button = view.findViewById(R.id.btn_left);
        assertEquals("加载中...", content.getText().toString());
        assertEquals(View.GONE, button.getVisibility());

        view.showErrorCode(-1, "x");
        assertEquals("您当前网络不可用，请检查设置。", content.getText().toString());
        assertEquals("设置", button.getText().toString());
        view.showErrorCode(500, "");
        assertEquals("服务器错误", content.getText().toString());
        view.showEmptyMessage("暂无船舶");
        assertEquals(View.GONE, button.getVisibility());

        // One-element array so the lambda can count clicks.
        int[] reloads = {0};
        view.setOnReloadListener(() -> reloads[0]++);
        view.showErrorCode(-3, null);
        assertEquals("您的网络抛锚了~~", content.getText().toString());
        // One click both calls the reload listener and puts the view back to its loading text.
        button.performClick();
        assertEquals(1, reloads[0]);
        assertEquals("加载中...", content.getText().toString());
    }
}
