/*
 * Shows a paged, searchable list of the ships the user added, each with its review status.
 * Pull-to-refresh, load-more, the empty view's reload and resuming the fragment all end in
 * loadShipList. It requests one page filtered by the current keyword and, in its success callback,
 * either replaces or appends adapter rows and moves the shared pageIndex field to the next page to
 * fetch. Typing in the keyword box resets paging and runs a search request. In the rows, ships
 * that failed review offer an edit link and ships that passed open their details page.
 */
package com.galtedex.ship_owner.ui.fragment.shipManagement;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.ship.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.shipManagement.AddShipEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我添加的船舶列表
 */
public class MyAddShipFragment extends BaseFragment {

    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;
    private OwnerShipEmptyView emptyView;
    @BindView(R.id.et_keywords)
    EditText etKeywords;
    /**
     * Next page number that load-more will request; 1 means nothing is loaded yet, and only the
     * success callback advances it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private List<AddShipEntity.AddShipBean> shipList = new ArrayList<>();
    private AddShipAdapter adapter;
    KeySearchUtils keySearchUtils;
    /**
     * Current trimmed search text; every request sends it, so refresh, reload and load-more stay
     * filtered by the last search.
     */
    private String keyword;

    public static final String PAGE_PATH = "/ship/myAddShip";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_add_ship;
    }

    @Override
    protected void initViews(View view) {
        keySearchUtils = new KeySearchUtils(Looper.myLooper());
        emptyView = new OwnerShipEmptyView(context);
        adapter = new AddShipAdapter(context, shipList);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        srlNegotiation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // A reload from the empty view starts over from page 1, the same as pull-to-refresh.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                refresh();
            }
        });

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        loadShipList(false, pageIndex, pageSize);
    }

    /**
     * 从第一页重新加载已加载过的全部数据
     */
    private void reloadPages() {
        // Rebuilds every loaded row in one request. With pageIndex 3 (pages 1 and 2 loaded) and
        // pageSize 20, it asks for page 1 with size 40. The page-1 success branch then sets
        // pageIndex to 40 / 20 + 1 = 3, so load-more continues at page 3. With pageIndex 1 it
        // still asks for 20 rows.
        int index = pageIndex == 1 ? pageIndex : pageIndex - 1;
        int count = index * pageSize;
        loadShipList(false, 1, count);
    }

    private void refresh() {
        // Resetting first sends the success callback into the page-1 branch, which replaces the
        // rows and sets pageIndex to 20 / 20 + 1 = 2.
        pageIndex = 1;
        loadShipList(false, pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload when the views are not bound.
        if (srlNegotiation != null)
            reloadPages();
    }

    @Override
    protected void loadData() {
        etKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit trims the text into keyword and resets paging before the search
                // callback runs. The callback ignores its argument because loadShipList reads the
                // keyword field; passing isRefresh true makes the result replace the rows and set
                // pageIndex to 2 when rows come back.
                keyword = s.toString().trim();
                pageIndex = 1;
                keySearchUtils.search(keyword, new KeySearchUtils.SearchCallback() {
                    @Override
                    public void onResult(String keyWord) {
                        loadShipList(true, pageIndex, pageSize);
                    }
                });
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Requests one page and routes the result by mode. With isRefresh, the rows are replaced
     * (search). A page-1 request replaces the rows and derives the next page from the requested
     * size. Any other page is appended. Inside the callback, the bare pageIndex and pageSize are
     * these parameters, while the field is written through MyAddShipFragment.this.
     */
    private void loadShipList(final boolean isRefresh, final int pageIndex, final int pageSize) {
        emptyView.showLoading();
        RequestManager.getAddShipList(pageIndex, pageSize, keyword, new SimpleHttpCallback<AddShipEntity>(context) {

            @Override
            public void success(AddShipEntity addShipEntity) {
                super.success(addShipEntity);
                srlNegotiation.finishRefresh();
                emptyView.showNetworkUnavailable();
                List<AddShipEntity.AddShipBean> addShipBeanList = addShipEntity.getAddShipBeanList();
                // The keyword box is only ever made visible, never hidden, so it stays shown once
                // any request has returned rows.
                if (addShipBeanList.size() > 0) {
                    //列表有数据时显示搜索框
                    etKeywords.setVisibility(View.VISIBLE);
                }
                if (isRefresh) {
                    adapter.setData(addShipBeanList);
                    if (addShipBeanList.size() > 0) {
                        MyAddShipFragment.this.pageIndex = 2;
                    } else {
                        // An empty result is handed to the empty view with code 5009 and the
                        // message that the user has no usable ships yet.
                        emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
                    }
                    return;
                }
                if (pageIndex == 1) {
                    if (addShipBeanList.size() > 0) {
                        MyAddShipFragment.this.pageIndex = pageSize / MyAddShipFragment.this.pageSize + 1;
                    } else {
                        emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
                    }
                    adapter.setData(addShipBeanList);
                } else {
                    adapter.addData(addShipBeanList);
                    if (addShipBeanList.size() > 0) {
                        // The page number only advances when the page had rows. After an empty
                        // page, pageIndex stays put, so the next load-more asks for the same page
                        // again and the user sees a no-more-data toast.
                        MyAddShipFragment.this.pageIndex++;
                    } else {
                        ToastUtils.showToast(MyAddShipFragment.this.getContext(), "没有更多数据");
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                // On failure, pageIndex and the adapter rows stay unchanged; the empty view
                // receives the server code and message.
                srlNegotiation.finishRefresh();
                emptyView.handleErrorCode(code, msg);
            }
        });
    }

    /**
     * Renders one ship per row, reusing recycled row views through the holder stored in their tag.
     */
    public static class AddShipAdapter extends BaseListAdapter<AddShipEntity.AddShipBean> {

        public AddShipAdapter(Context context, List<AddShipEntity.AddShipBean> list) {
            super(context, list);
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                // A row is inflated only when no recycled view is passed in; its holder goes into
                // the tag so later calls reuse both.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_add_ship_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final AddShipEntity.AddShipBean bean = getItem(position);
            holder.tvShipName.setText(bean.getShipName());
            holder.tvShipType.setText(bean.getShipClassName());
            holder.tvReferTonnage.setText(bean.getReferTonnage());
            holder.tvChargeUserName.setText(bean.getChargeUserName());
            // The status arrives as a string and is compared with the numeric status constants
            // turned into strings. Passed shows the success mark and hides the edit link, failed
            // shows the edit link, and in review hides both.
            if (!TextUtils.isEmpty(bean.getStatus())) {
                if (bean.getStatus().equals(ShipDetailsEntity.BasicInfoBean.STATUS_PASS + "")) {
                    holder.tvShipStatus.setText("添加成功");
                    holder.tvShipStatus.setTextColor(context.getResources().getColor(R.color.ship_label_text_pass_color));
                    holder.tvShipStatus.setBackgroundResource(R.drawable.bg_ship_review_pass_label);
                    holder.llModify.setVisibility(View.GONE);
                    holder.imgSuccessRight.setVisibility(View.VISIBLE);
                } else if (bean.getStatus().equals(ShipDetailsEntity.BasicInfoBean.STATUS_FAILED + "")) {
                    holder.tvShipStatus.setText("审核未通过");
                    holder.tvShipStatus.setTextColor(context.getResources().getColor(R.color.ship_label_text_failed_color));
                    holder.tvShipStatus.setBackgroundResource(R.drawable.bg_ship_review_failed_label);
                    holder.llModify.setVisibility(View.VISIBLE);
                    holder.imgSuccessRight.setVisibility(View.GONE);
                } else if (bean.getStatus().equals(ShipDetailsEntity.BasicInfoBean.STATUS_AUTHING + "")) {
                    holder.tvShipStatus.setText("审核中");
                    holder.tvShipStatus.setTextColor(context.getResources().getColor(R.color.ship_label_text_reviewing_color));
                    holder.tvShipStatus.setBackgroundResource(R.drawable.bg_ship_reviewing_label);
                    holder.llModify.setVisibility(View.GONE);
                    holder.imgSuccessRight.setVisibility(View.GONE);
                }
            }
            // Listeners are set again on every call so that a recycled row acts on its current
            // bean, not the one it showed before.
            holder.llModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticManager.getInstance().trackEvent(PAGE_PATH, "wtjdcb_bjcb_tijiaobianjichuanbo");
                    PageManager.openEditShip(context, bean.getId());
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only ships whose review passed open the details page; the id is parsed as a
                    // long for that call.
                    if ((ShipDetailsEntity.BasicInfoBean.STATUS_PASS + "").equals(bean.getStatus())) {
                        PageManager.openShipDetails(context, Long.parseLong(bean.getId()), true);
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds the row widgets; ButterKnife.bind fills them from the row view through the
         * matching binding class.
         */
        static class ViewHolder {
            @BindView(R.id.tv_ship_name)
            TextView tvShipName;
            @BindView(R.id.tv_ship_type)
            TextView tvShipType;
            @BindView(R.id.tv_refer_tonnage)
            TextView tvReferTonnage;
            @BindView(R.id.tv_charge_user_name)
            TextView tvChargeUserName;
            @BindView(R.id.ll_modify)
            LinearLayout llModify;
            @BindView(R.id.tv_ship_status)
            TextView tvShipStatus;
            @BindView(R.id.img_success_right)
            ImageView imgSuccessRight;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
