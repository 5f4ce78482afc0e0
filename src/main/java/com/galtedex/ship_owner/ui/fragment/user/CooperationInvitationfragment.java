package com.galtedex.ship_owner.ui.fragment.user;

import android.os.Bundle;
import android.os.Handler;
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
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.user.adapter.CooperAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cooperation invitations in pages of pageSize, filtered by the search box. Refresh restarts
 * at page 1, and load-more requests the page in pageNum.
 */
public class CooperationInvitationfragment extends BaseFragment {


    private final int HANDLER_TYPE_REFUSE = 3;
    private final int IS_OPEN_SHIP_FALSE = 0;

    /**
     * pageNum is the next page to request. It advances only after a successful response.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    private String keywords = "";

    private CooperAdapter adapter;
    private ShipEmptyView emptyView;
    private List<PartnerRspEntity.PartnerEntity> list;

    @BindView(R.id.online_Edittext)
    EditText onlineEdittext;
    @BindView(R.id.lv_cooperation)
    ShipListView lvCooperation;
    @BindView(R.id.srl_cooperation_listView)
    ShipRefreshLayout srlCooperationView;

    public CooperationInvitationfragment() {

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_cooperation_invitation;
    }

    @Override
    protected void initData() {
        srlCooperationView.setEnableLoadmore(true);
        // Load-more runs only on an explicit pull, not automatically when the end of the list is
        // reached.
        srlCooperationView.setEnableAutoLoadmore(false);
        srlCooperationView.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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

    private void refresh() {
        // With pageNum at 1, the next response replaces the adapter data instead of appending to
        // it.
        pageNum = 1;
        getIvitationList();
    }

    private void loadMore() {
        getIvitationList();
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new CooperAdapter(mContext, list);
        lvCooperation.setAdapter(adapter);
        // The empty view appears while the adapter has no rows. Its reload starts the refresh
        // animation, which in turn calls onRefresh.
        lvCooperation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlCooperationView.autoRefresh();
            }
        });

        onlineEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String  input = onlineEdittext.getText().toString();
                // Comparing with the last keyword stops events that leave the text unchanged from
                // fetching again.
                if(onlineEdittext!=null&&!input.equals(keywords)){
                    keywords = input;
                    // debounce: refresh only after typing pauses
                    refreshHandler.removeCallbacksAndMessages(null);
                    // With a 500 ms delay, typing "abc" quickly sends a single request for "abc".
                    refreshHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    },500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A row that can still be agreed to is refused. Any other row has its record deleted.
        adapter.setOnRefuseInvitationListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PartnerRspEntity.PartnerEntity entity = adapter.getItem(position);
                if(entity != null && entity.canAgree()) {
                    refuseInvitation(adapter.getItem(position).getPartnerId());
                } else {
                    RequestManager.deleteRecord(1, entity.getPartnerId(), new HttpRequestCallBack() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            srlCooperationView.autoRefresh();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ToastUtils.showToast(mContext,errorMsg);
                        }
                    });
                    if (entity!=null){
                        if (entity.canAgree()){
                            refuseInvitation(adapter.getItem(position).getPartnerId());
                        }
                        else {
                            RequestManager.deleteRecord(1, entity.getPartnerId(), new HttpRequestCallBack() {
                                @Override
                                public void onSuccess(BaseEntity baseEntity) {
                                    ToastUtils.showToast(mContext,"删除成功");
                                    srlCooperationView.autoRefresh();
                                }
                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    ToastUtils.showToast(mContext,errorMsg);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Refuses the partner's invitation. The list is reloaded whether the call succeeds or fails.
     */
    private void refuseInvitation(long partnerId) {
        RequestManager.submitAgreeOrRefuse(1, 3, 0, partnerId, null,new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "删除成功");
                srlCooperationView.autoRefresh();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                srlCooperationView.autoRefresh();
                ToastUtils.showToast(mContext, errorMsg);
            }
        });

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void getIvitationList() {

        RequestManager.requestFindShipPartnerList(pageNum, pageSize, keywords, new HttpRequestCallBack<PartnerRspEntity>() {
            @Override
            public void onSuccess(PartnerRspEntity partnerlvitationBean) {
                // The response can arrive after the views are unbound. A null refresh layout means
                // the view is gone, so the result is dropped.
                if (srlCooperationView != null) {
                    // A partner event is posted on both outcomes, with a different string on
                    // error.
                    EventBusManager.getInstance().postPartner("partner");
                    emptyView.showNetworkUnavailable();
                    srlCooperationView.finishRefresh();
                    List<PartnerRspEntity.PartnerEntity> lvitationList = partnerlvitationBean.getPartnerEntityList();
                    if (partnerlvitationBean != null) {
                        // Page 1 replaces the data and later pages append. pageNum then points at
                        // the following page.
                        if (pageNum == 1) adapter.setData(lvitationList);
                        else adapter.addData(lvitationList);
                        pageNum++;
                    } else {
                        if (pageNum == 1) adapter.setData(lvitationList);
                        else ToastUtils.showToast(mContext, "没有更多数据");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // pageNum is left unchanged on error, so a retry requests the same page.
                srlCooperationView.finishRefresh();
                emptyView.setErrorCode(errorCode, errorMsg);
                EventBusManager.getInstance().postPartner("Partner_str");
            }
        });
    }

    /**
     * A single handler is shared so each keystroke can cancel the refresh still pending from the
     * previous one.
     */
    private Handler refreshHandler = new Handler();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists. The null check skips the refresh then, and
        // onResume covers that case.
        if (isVisibleToUser&&srlCooperationView!=null)refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when this fragment is the page the user sees.
        if (getUserVisibleHint())
            refresh();
    }
}
