/*
 * Shows a searchable, paged list of offline partner entries fetched through RequestManager, with
 * pull-to-refresh and manual load-more. refresh() resets pageNum to 1 and fetches again.
 * loadMore() reuses pageNum, which the success callback advances after each page with a non-null
 * list, so both paths share one page counter. Typing in the search box schedules a delayed refresh
 * through a Handler, and becoming visible or resuming while visible also refreshes. Each response,
 * success or error, also posts a partner event through EventBusManager.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.PartnerofflineBean;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.user.adapter.OfflineAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class OfflineCompanionFragment extends BaseFragment {
    /**
     * Next page to request: starts at 1, is reset by refresh(), and is raised only after a page
     * with a non-null list arrives.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Search text sent with every request, empty until the user types; onTextChanged also compares
     * against it so unchanged text schedules no search.
     */
    private String keywords = "";
    private List< PartnerofflineBean.offlineBean> list;
    private OfflineAdapter adapter;
    private ShipEmptyView emptyView;
    /**
     * One shared Handler, so removeCallbacksAndMessages(null) can cancel the previously scheduled
     * search before posting a new one.
     */
    private Handler refreshHandler = new Handler();

    @BindView(R.id.onffline_Edittext)
    EditText onfflineEdittext;
    @BindView(R.id.lv_partneroffline)
    ShipListView lvPartneroffline;
    @BindView(R.id.srl_partneroffline)
    ShipRefreshLayout srlPartneroffline;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragmnet_offline_companion;
    }

    @Override
    protected void initData() {
        srlPartneroffline.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not on its own at the end of the list.
        srlPartneroffline.setEnableAutoLoadmore(false);
        srlPartneroffline.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    /**
     * Starting from page 1 makes the success callback replace the adapter data instead of
     * appending to it.
     */
    private void refresh() {
        pageNum = 1;
        getOfflineList();
    }

    /**
     * Leaves pageNum as the last successful page left it, so after page 1 loads this asks for page
     * 2.
     */
    private void loadMore() {
        getOfflineList();
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        // The adapter is built on the same list instance, and the list view shows emptyView
        // whenever the adapter has no rows.
        adapter = new OfflineAdapter(mContext, list);
        lvPartneroffline.setAdapter(adapter);
        lvPartneroffline.setEmptyView(emptyView);

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Reloading through autoRefresh shows the refresh indicator and reaches refresh()
                // via the onRefresh listener.
                srlPartneroffline.autoRefresh();
            }
        });
        onfflineEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String currentText = onfflineEdittext.getText().toString();
                if (onfflineEdittext != null && !currentText.equals(keywords)) {
                    // keywords changes at once, so a load-more inside the 500 ms window already
                    // sends the new text with the old pageNum.
                    keywords = currentText;
                    // debounce the search so only the last input within 500 ms triggers a refresh
                    refreshHandler.removeCallbacksAndMessages(null);
                    refreshHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setBundle(Bundle args) {

    }

    /**
     * Both refresh and load-more arrive here; whether the response replaces or extends the list
     * depends only on pageNum.
     */
    private void getOfflineList() {
        RequestManager.getPartnerOfflineList(keywords, pageNum, pageSize, new HttpRequestCallBack<PartnerofflineBean>() {
            @Override
            public void onSuccess(PartnerofflineBean data) {
                // Once the views are unbound this field is null, so a late response skips all UI
                // work.
                if (srlPartneroffline != null) {
                    EventBusManager.getInstance().postPartner("partner");
                    emptyView.showNetworkUnavailable();
                    srlPartneroffline.finishRefresh();
                    if (data != null) {
                        List<PartnerofflineBean.offlineBean> replyList = data.getOfflineList();
                        if (replyList != null) {
                            // Example: refresh gives page 1 with 20 rows, setData replaces them
                            // and pageNum becomes 2; the next load-more appends page 2 and pageNum
                            // becomes 3.
                            if (pageNum == 1) {
                                adapter.setData(replyList);
                            } else {
                                adapter.addData(replyList);
                            }
                            pageNum++;
                        } else {
                            // A null list on page 1 is still passed to setData; on later pages
                            // only a toast is shown and pageNum stays, so the next load-more asks
                            // for the same page again.
                            if (pageNum == 1) {
                                adapter.setData(replyList);
                            } else {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            }
                        }
                    }
                }
            }


            @Override
            public void onError(int code, String message) {
                // Stops the refresh indicator when the view is still bound, then hands the code
                // and message to the empty view for display.
                if (srlPartneroffline != null) {
                    srlPartneroffline.finishRefresh();
                }
                LogUtils.e(message);
                emptyView.setErrorCode(code, message);
                EventBusManager.getInstance().postPartner("Partner_str");

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before views are bound; the null check skips refreshing
        // until they are.
        if (isVisibleToUser && srlPartneroffline != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page currently marked visible fetches on resume, so a hidden page does not
        // load.
        if (getUserVisibleHint()) {
            refresh();
        }
    }

}
