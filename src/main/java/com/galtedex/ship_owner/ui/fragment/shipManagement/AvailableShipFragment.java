/*
 * Shows the user's available ships as a paged, keyword-filterable list with pull-to-refresh and
 * load-more. Every load goes through loadShips, which calls RequestManager and, in its callback,
 * replaces or appends the adapter's data and advances the shared pageIndex field. Refresh, resume,
 * retry from the empty view and keyword typing each pass different page arguments to it. For
 * inspection-type companies, refresh, resume and retry skip the request and show the empty state
 * directly. The nested adapter renders each ship row and opens the ship's details on tap.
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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipManagement.AvaillableShipEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class AvailableShipFragment extends BaseFragment {

    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;
    @BindView(R.id.et_keywords)
    EditText etKeywords;
    /**
     * Next page to request; set back to 1 on refresh or keyword change and moved forward by the
     * load callback after a non-empty result.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; reloadCurrentPage multiplies it to refetch everything loaded so far in one
     * request.
     */
    private int pageSize = 20;
    private OwnerShipEmptyView emptyView;
    private List<AvaillableShipEntity.AvailableShipBean> shipList = new ArrayList<>();
    private AvailableShipAdapter shipAdapter;
    /**
     * 关键字
     */
    private String keyword;
    KeySearchUtils keySearchUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.available_ship_fragment;
    }

    @Override
    public void initData(Bundle state) {

    }


    /**
     * 加载下一页
     */
    private void loadNextPage() {
        loadShips(false, pageIndex, pageSize);
    }

    /**
     * 重新加载当前页
     */
    private void reloadCurrentPage() {
        int pageIndex = this.pageIndex;
        // pageIndex is one past the last loaded page, so one less is the number of pages shown,
        // except at 1. Example: pageIndex 3 gives 2 pages, so page 1 is fetched with size 40 and
        // the callback sets pageIndex to 40 / 20 + 1 = 3.
        int currentPage = pageIndex == 1 ? pageIndex : pageIndex - 1;
        loadShips(false, 1, currentPage * pageSize);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Restart at the first page; the callback replaces the list and moves pageIndex to 2 when
        // rows come back.
        pageIndex = 1;
        loadShips(false, pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the refresh layout is not bound. Reloading on each resume refetches all
        // loaded pages at once so the list keeps its length.
        if (srlNegotiation != null) {
            // Inspection-type companies get the empty state with the no-ships message instead of a
            // request.
            if (UserManager.getInstance().getUserType() == UserManager.COMPANY_TYPE_INSPECTION) {
                emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
            } else {
                reloadCurrentPage();
            }
        }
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
            public void afterTextChanged(Editable editable) {
                // Only the trimmed text is kept; it goes into the keyword field that loadShips
                // sends with every later request, paging included.
                String key = editable.toString();
                keyword = key.trim();
                pageIndex = 1;
                // The lambda ignores its argument and reads the keyword and pageIndex fields when
                // it runs, loading as a search so the list is replaced.
                keySearchUtils.search(keyword, key1 -> {
                    loadShips(true, pageIndex, pageSize);
                });
            }
        });
    }

    @Override
    protected void initViews(View view) {
        // Uses the calling thread's looper; Looper.myLooper() returns null on a thread without
        // one.
        keySearchUtils = new KeySearchUtils(Looper.myLooper());
        emptyView = new OwnerShipEmptyView(context);
        shipAdapter = new AvailableShipAdapter(context, shipList);
        lvNegotiation.setAdapter(shipAdapter);
        lvNegotiation.setEmptyView(emptyView);
        srlNegotiation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is needed here because no request runs whose callback would end
                // the refresh.
                if (UserManager.getInstance().getUserType() == UserManager.COMPANY_TYPE_INSPECTION) {
                    emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
                    srlNegotiation.finishRefresh();
                } else {
                    refresh();
                }
            }
        });
        emptyView.setOnReloadListener(() -> {
            if (UserManager.getInstance().getUserType() == UserManager.COMPANY_TYPE_INSPECTION) {
                emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
                srlNegotiation.finishRefresh();
            } else {
                refresh();
            }
        });
    }


    /**
     * isRefresh marks a keyword search. The pageIndex and pageSize parameters shadow the fields,
     * so the callback reads the request's own values and writes the field through
     * AvailableShipFragment.this.
     */
    private void loadShips(boolean isRefresh, int pageIndex, int pageSize) {
        emptyView.showLoading();
        RequestManager.getAvailiableShipList(pageIndex, pageSize, keyword, new SimpleHttpCallback<AvaillableShipEntity>(context) {
            @Override
            public void success(AvaillableShipEntity result) {
                super.success(result);
                srlNegotiation.finishRefresh();
                emptyView.showNetworkUnavailable();


                List<AvaillableShipEntity.AvailableShipBean> availiableShipList = result.getAvailableShipBeanList();
                // The keyword box is only made visible here, once a load returns rows; this class
                // never hides it.
                if (availiableShipList.size() > 0) {
                    etKeywords.setVisibility(View.VISIBLE);

                }
                // Search result: replace the list and, if rows came back, set the next page to 2.
                if (isRefresh) {
                    shipAdapter.setData(availiableShipList);
                    if (availiableShipList.size() > 0) {
                        AvailableShipFragment.this.pageIndex = 2;
                    } else {
                        emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
                    }
                } else {
                    // Page 1 with a larger size comes from reloadCurrentPage; dividing by the
                    // field page size turns the size back into a page count, e.g. size 60 gives
                    // next page 60 / 20 + 1 = 4.
                    if (pageIndex == 1) {
                        if (availiableShipList.size() > 0) {
                            AvailableShipFragment.this.pageIndex = pageSize / AvailableShipFragment.this.pageSize + 1;
                        } else {
                            emptyView.handleErrorCode(5009, "您还没有任何可用船舶");
                        }
                        shipAdapter.setData(availiableShipList);
                    } else {
                        // Later pages are appended; an empty page leaves pageIndex unchanged and
                        // shows a toast, so the next load-more asks for the same page again.
                        shipAdapter.addData(availiableShipList);
                        if (availiableShipList.size() > 0) {
                            AvailableShipFragment.this.pageIndex++;
                        } else {
                            ToastUtils.showToast(getContext(), "没有更多数据");
                        }
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // End the refresh and let the empty view show the server's code and message; the
                // list and pageIndex stay as they were.
                srlNegotiation.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMsg);

            }
        });
    }

    public static class AvailableShipAdapter extends BaseListAdapter<AvaillableShipEntity.AvailableShipBean> {

        public AvailableShipAdapter(Context context, List<AvaillableShipEntity.AvailableShipBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            AvailableShipAdapter.ViewHolder holder;
            // A new row is inflated without a parent and its holder saved as the tag; a recycled
            // row takes its holder back from the tag.
            if (v == null) {
                v = LayoutInflater.from(context)
                        .inflate(R.layout.item_available_ship_list, null);
                holder = new AvailableShipAdapter.ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (AvailableShipAdapter.ViewHolder) v.getTag();
            }
            AvaillableShipEntity.AvailableShipBean ship = getItem(position);
            holder.tvShipName.setText(ship.getShipName());
            holder.itemShipRatingbar.setRating(StringUtils.parseFloat(ship.getLevel(), 0.0F));
            holder.tvShipType.setText(ship.getShipClassName());
            holder.tvReferTonnage.setText(ship.getReferTonnage());
            holder.tvChargeUserName.setText(ship.getChargeUserName());
            String cooperType = ship.getCooperType();
            // cooperType picks the badges: 0 shows the myself badge, 1 the management badge, 2
            // both, 3 only the partner icon, and any other value hides all three.
            if (!TextUtils.isEmpty(cooperType)) {
                switch (cooperType) {
                    case "0":
                        holder.tvMyselfCooperType.setVisibility(View.VISIBLE);
                        holder.tvManagementCooperType.setVisibility(View.GONE);
                        holder.tvPartnerShipIcon.setVisibility(View.GONE);
                        break;
                    case "1":
                        holder.tvMyselfCooperType.setVisibility(View.GONE);
                        holder.tvManagementCooperType.setVisibility(View.VISIBLE);
                        holder.tvPartnerShipIcon.setVisibility(View.GONE);
                        break;
                    case "2":
                        holder.tvMyselfCooperType.setVisibility(View.VISIBLE);
                        holder.tvManagementCooperType.setVisibility(View.VISIBLE);
                        holder.tvPartnerShipIcon.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.tvMyselfCooperType.setVisibility(View.GONE);
                        holder.tvManagementCooperType.setVisibility(View.GONE);
                        holder.tvPartnerShipIcon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.tvMyselfCooperType.setVisibility(View.GONE);
                        holder.tvManagementCooperType.setVisibility(View.GONE);
                        holder.tvPartnerShipIcon.setVisibility(View.GONE);
                        break;

                }
            }
            // The listener is set on every bind so a recycled row opens the ship it now shows; the
            // id string is parsed as a long.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageManager.openShipDetailsNotSelfAdded(context, Long.parseLong(ship.getId()));
                }
            });
            return v;
        }

        /**
         * ButterKnife.bind fills the annotated fields from the row view, so each id must exist in
         * item_available_ship_list.
         */
        static class ViewHolder {
            @BindView(R.id.tv_ship_name)
            TextView tvShipName;
            @BindView(R.id.tv_myself_cooper_type)
            TextView tvMyselfCooperType;
            @BindView(R.id.tv_management_cooper_type)
            TextView tvManagementCooperType;
            @BindView(R.id.tv_partner_ship_icon)
            TextView tvPartnerShipIcon;
            @BindView(R.id.item_ship_ratingbar)
            RatingBar itemShipRatingbar;
            @BindView(R.id.tv_ship_type)
            TextView tvShipType;
            @BindView(R.id.tv_refer_tonnage)
            TextView tvReferTonnage;
            @BindView(R.id.tv_charge_user_name)
            TextView tvChargeUserName;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

}
