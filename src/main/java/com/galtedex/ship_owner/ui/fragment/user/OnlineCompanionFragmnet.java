/*
 * Shows a searchable, paged list of online partners fetched through RequestManager, with
 * pull-to-refresh and manual load-more sharing one PageNum counter. Tapping a row opens a page
 * through PageManager with that row's partner ID. A long press asks for confirmation and then
 * calls abolishCooperation, reloading the list on success. Typing in the search box schedules a
 * delayed refresh through a Handler, and becoming visible or resuming while visible also
 * refreshes. Each list response, success or error, also posts a partner event through
 * EventBusManager.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.PartnerRspEntity;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.user.adapter.OnlineAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class OnlineCompanionFragmnet extends BaseFragment {
    /**
     * Next page to request: reset to 1 by refresh() and raised only after a page with a non-null
     * list arrives.
     */
    private int PageNum = 1;
    private int PageSize = 20;
    /**
     * Search text sent with every request and compared in onTextChanged so unchanged text
     * schedules no search.
     */
    private String keywords = "";
    private List<PartnerRspEntity.PartnerEntity> mList;
    private OnlineAdapter adapter;
    private ShipEmptyView emptyView;
    /**
     * Shared so each keystroke can cancel the search scheduled by the previous one.
     */
    private Handler refreshHandler = new Handler();
    @BindView(R.id.online_Edittext)
    EditText onlineEdittext;
    @BindView(R.id.lv_partneronline)
    ShipListView lvPartneronline;
    @BindView(R.id.srl_partneronline)
    ShipRefreshLayout srlPartneronline;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragmnet_online_companion;
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        adapter = new OnlineAdapter(mContext, mList);
        lvPartneronline.setAdapter(adapter);
        lvPartneronline.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlPartneronline.autoRefresh();
            }
        });
        lvPartneronline.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the adapter directly to get the partner ID passed to
                // the opened page.
                PageManager.openMaintainShipPage(getActivity(), adapter.getItem(i).getPartnerId());
            }
        });
        lvPartneronline.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int postion, long l) {
                // Returning true below consumes the long press, so the row's click listener does
                // not also open the page.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("确认删除?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The row is read again by position when OK is pressed, and its partner ID
                        // is sent as a string.
                        RequestManager.abolishCooperation(String.valueOf(adapter.getItem(postion).getPartnerId()), new HttpRequestCallBack() {
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                if (srlPartneronline != null) {
                                    // autoRefresh runs refresh() through the listener, reloading
                                    // page 1 from the server so the removed partner drops out;
                                    // notifyDataSetChanged only redraws the rows already held.
                                    srlPartneronline.autoRefresh();
                                    emptyView.showNetworkUnavailable();
                                    srlPartneronline.finishRefresh();
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showToast(mContext, "删除成功");
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // On failure the list stays as it is and the empty view receives
                                // the error code and message.
                                if (srlPartneronline != null) {
                                    srlPartneronline.finishRefresh();
                                    emptyView.setErrorCode(code, message);
                                }
                            }
                        });
                    }
                });
                // A null listener means the cancel button only closes the dialog.
                builder.setNegativeButton("取消", null);
                builder.show();
                return true;
            }
        });
        onlineEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String currentText = onlineEdittext.getText().toString();
                if (onlineEdittext != null && !currentText.equals(keywords)) {
                    // keywords changes at once, so a load-more inside the 500 ms window already
                    // uses the new text.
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
    protected void initData() {
        srlPartneronline.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not on its own at the end of the list.
        srlPartneronline.setEnableAutoLoadmore(false);
        srlPartneronline.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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
     * Starting from page 1 makes the success callback replace the adapter data.
     */
    private void refresh() {
        PageNum = 1;
        getOnlineList();
    }
    /**
     * Uses PageNum as the last successful page left it, so after page 1 this fetches page 2.
     */
    private void loadMore() {
        getOnlineList();
    }
    @Override
    public void setBundle(Bundle args) {

    }
    private void getOnlineList() {
        // No request is sent once the view fields have been cleared.
        if (onlineEdittext != null) {
            RequestManager.getPartnerOnlineList(keywords, PageNum, PageSize, new HttpRequestCallBack<PartnerRspEntity>() {
                @Override
                public void onSuccess(PartnerRspEntity data) {
                    // A response that arrives after the views are gone skips all UI work.
                    if (srlPartneronline != null) {
                        EventBusManager.getInstance().postPartner("partner");
                        emptyView.showNetworkUnavailable();
                        srlPartneronline.finishRefresh();
                        if (data != null) {
                            List<PartnerRspEntity.PartnerEntity> replyList = data.getPartnerEntityList();
                            if (replyList != null) {
                                // Example: refresh loads page 1, setData replaces the rows and
                                // PageNum becomes 2; the next load-more appends page 2 and PageNum
                                // becomes 3.
                                if (PageNum == 1) {
                                    adapter.setData(replyList);
                                } else {
                                    adapter.addData(replyList);
                                }
                                PageNum ++ ;
                            } else {
                                // A null list on page 1 still goes to setData; on later pages only
                                // a toast is shown and PageNum stays, so the next load-more
                                // retries that page.
                                if (PageNum == 1) {
                                    adapter.setData(replyList);
                                } else {
                                    emptyView.showNetworkUnavailable();
                                    ToastUtils.showToast(mContext, "没有更多数据");
                                }
                            }
                        }

                    }
                }
                @Override
                public void onError(int code, String message) {
                    // The event is posted before the null check, so it is sent even when the views
                    // are already gone.
                    EventBusManager.getInstance().postPartner("Partner_str");
                    if (srlPartneronline != null) {
                        srlPartneronline.finishRefresh();
                        emptyView.setErrorCode(code, message);
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before views are bound; the null check delays refreshing until they
        // are.
        if (isVisibleToUser && srlPartneronline != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page currently marked visible fetches on resume.
        if (getUserVisibleHint()){
            refresh();
        }
    }
}
