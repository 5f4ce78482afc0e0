/*
 * Shows affiliations in a two-column grid, six per request by cursor, and the "change" button
 * pages forward through them. nextCursor and currentCursor are shared by onResume and the button.
 * requestAffiliationList copies nextCursor into currentCursor before sending, and a successful
 * non-empty response moves nextCursor to the id of the last item received. onResume first rolls
 * nextCursor back to currentCursor, so returning to the screen reloads the batch on display
 * instead of advancing. Each response's audit status also decides whether the title bar's "my
 * applications" action shows, and is passed to the adapter.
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
import com.jalvirio.adapter.BbsAffiliationListAdapter;
import com.jalvirio.entity.affiliation.AffiliationListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.EmptyRecyclerView;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 归属列表页
 */

@Route(path = BbsAffiliationListActivity.ROUTE_PATH)
public class BbsAffiliationListActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/bbs/affiliationList";
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.big_v_RecyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.big_v_change_data)
    TextView bigVChangeData;
    /**
     * Replaced by each successful response, then handed to the adapter through setData.
     */
    private List<AffiliationListEntity.AffiliationInfo> affiliationInfos = new ArrayList<>();
    BbsAffiliationListAdapter adapter;
    /**
     * Batch size sent with every request.
     */
    private int pageSize = 6;
    /**
     * Cursor for the next request; after each non-empty response it holds the id of the last item
     * received.
     */
    private long nextCursor = 0;
    /**
     * Cursor of the batch on display, kept so onResume can request the same batch again.
     */
    private long currentCursor = 0;
    private BbsShipEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_big_v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        myTopbar.setFinishActivity(this);
        myTopbar.setTitle("船运帮归属");
        myTopbar.showActionText("我的申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "gslist_my_apply_click");
                BbsPageManager.openAffiliationApplyList(mContext, 0L);
            }
        });
        // Stays hidden until a response reports audit status "0".
        myTopbar.setActionTextVisibility(false);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // The span count passed here must equal the layout manager's 2, or the first-column test
        // in getItemOffsets picks the wrong items; 15 goes through ScreenUtils.dipToPx2 first.
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(ScreenUtils.dipToPx2(mContext, 15), 2));
        adapter = new BbsAffiliationListAdapter(mContext, affiliationInfos);
        mRecyclerView.setAdapter(adapter);

        bigVChangeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(ROUTE_PATH, "gslist_change_click");
                // Sends the current nextCursor, so each tap fetches the batch after the last item
                // shown; if the previous response was empty the cursor has not moved and the same
                // request repeats.
                requestAffiliationList();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the advance made by the last response, e.g. currentCursor 0 and last item id 42
        // give nextCursor 42, and this resets it to 0 so the same batch is fetched again.
        nextCursor = currentCursor;
        requestAffiliationList();
    }

    private void requestAffiliationList() {
        currentCursor = nextCursor;
        RequestManager.getAffiliationList(pageSize, currentCursor, new SimpleHttpCallback<AffiliationListEntity>(mContext) {
            @Override
            public void success(AffiliationListEntity response) {
                super.success(response);
                // Any value other than "0" hides the action text.
                String auditStatus = StringUtils.nullToEmpty(response.getAuditStatus());
                if (auditStatus.equals("0")) {
                    myTopbar.setActionTextVisibility(true);
                } else {
                    myTopbar.setActionTextVisibility(false);
                }
                adapter.setApplyStatus(auditStatus);
                affiliationInfos = response.getAffiliationInfoList();
                // A null list is treated as empty, so the size check and setData below never
                // receive null.
                if (affiliationInfos == null) {
                    affiliationInfos = new ArrayList<>();
                }
                // On an empty batch nextCursor keeps its old value, so the next tap sends the same
                // cursor.
                if (affiliationInfos.size() > 0) {
                    nextCursor = affiliationInfos.get(affiliationInfos.size() - 1).getId();
                }
                adapter.setData(affiliationInfos);
            }
        });
    }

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

            // Every item gets spacing below it; only the left edge depends on the column.
            outRect.bottom = spacing;
            //每行第一列不留左边距，其余列左侧偏移 spacing
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
