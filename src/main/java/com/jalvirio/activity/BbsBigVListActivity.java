/*
 * Shows a two-column grid of accounts fetched from the server, with a button that fetches another
 * batch. initData requests the list with the argument 6, and the success callback swaps the rows
 * into the adapter. initView sets up the grid, its spacing decoration, the adapter and the
 * button's click handler. The click handler logs a statistics event and calls initData again. The
 * success callback uses the adapter that initView creates.
 */
package com.jalvirio.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.BbsBigVListAdapter;
import com.jalvirio.entity.GetBigVListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.EmptyRecyclerView;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 大V列表
 */
@Route(path = BbsBigVListActivity.KOL_PATH)
public class BbsBigVListActivity extends BaseActivity {

    /**
     * Serves both as the route path and as the page key of the click statistic.
     */
    public static final String KOL_PATH = "/bbs/kol";

    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;

    @BindView(R2.id.big_v_RecyclerView)
    EmptyRecyclerView mRecyclerView;

    @BindView(R2.id.big_v_change_data)
    TextView bigVChangeData;

    /**
     * Starts empty so the adapter has a list before any response; each response replaces it with
     * the returned rows.
     */
    private List<GetBigVListEntity.RowsBean> bigVList = new ArrayList<>();
    BbsBigVListAdapter adapter;
    private BbsShipEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_big_v;
    }

    @Override
    protected void initData() {
        loadBigVList();
    }

    private void loadBigVList() {
        // Each call replaces the whole list; there is no paging. Errors are not overridden here,
        // so they fall to SimpleHttpCallback's own handling.
        RequestManager.getBigVList(6, new SimpleHttpCallback<GetBigVListEntity>(mContext) {
            @Override
            public void success(GetBigVListEntity entity) {
                bigVList = entity.getRows();
                adapter.setData(bigVList);
            }
        });
    }

    @Override
    protected void initView() {
        myTopbar.setFinishActivity(this);
        myTopbar.setTitle("船运帮大V");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Gives 15dp, converted to pixels, of spacing. The span count of 2 must match the grid's
        // two columns, or the left-edge rule in the decoration goes wrong.
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(ScreenUtils.dipToPx2(mContext, 15.0F), 2));
        adapter = new BbsBigVListAdapter(mContext, bigVList);
        mRecyclerView.setAdapter(adapter);

        bigVChangeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEvent(KOL_PATH, "jh_dav_change_click");
                // Every click sends a fresh request through initData.
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts the spacing below every item and to the left of every item except those in the first
     * column.
     */
    public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int spanCount;

        public RecyclerItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = spacing;
            // With spanCount 2, positions 0, 2 and 4 get a left offset of 0, and positions 1, 3
            // and 5 get spacing.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
