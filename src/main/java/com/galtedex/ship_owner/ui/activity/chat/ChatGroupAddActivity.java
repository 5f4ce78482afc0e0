/*
 * Shows a searchable list of assignable people and adds the tapped person to a chat group. The
 * group id arrives as an intent extra and is kept for the add request. Every onResume,
 * pull-to-refresh, empty-view reload and keyboard search goes through refresh, which fetches the
 * list using the current search text. The fetched list replaces signerList and is handed to the
 * adapter. A tap posts that row's user id, then either closes the screen on success or shows the
 * first failure message.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.chat.ImGroupAddEntity;
import com.galtedex.ship_owner.entity.waybill.AssignsEntity;
import com.galtedex.ship_owner.entity.waybill.AssignsRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.chat.adapter.ChoosePeopleAddAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请同事
 */
public class ChatGroupAddActivity extends BaseActivity {
    /**
     * Intent extra key callers must use for the target group id; initView reads it with
     * getStringExtra, so it is null when absent.
     */
    public static final String ADD_GROUP_ID_KEY = "groupId";
    /**
     * Replaced wholesale on each successful load and given to the adapter, so a clicked row's
     * position indexes the list the user sees.
     */
    List<AssignsEntity> signerList = new ArrayList<>();
    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;
    String groupId;

    @BindView(R.id.choose_people_lv)
    ShipListView shipListView;
    ChoosePeopleAddAdapter adapter;
    @BindView(R.id.srl_my_ships)
    ShipRefreshLayout srlMyShips;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    private ShipEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_peole;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("添加帮成员");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionText("邀请");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning from the invite page triggers onResume, which reloads the list.
                PageManager.openInviteSigner(mContext);
            }
        });
        groupId = getIntent().getStringExtra(ADD_GROUP_ID_KEY);
        srlMyShips.setEnableLoadmore(true);
        srlMyShips.setEnableAutoLoadmore(false);
        srlMyShips.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh uses the same search-aware reload as onResume and the keyboard
                // search.
                ChatGroupAddActivity.this.refresh();
            }
        });
        emptyView = new ShipEmptyView(mContext);

        adapter = new ChoosePeopleAddAdapter(mContext, signerList);
        shipListView.setAdapter(adapter);
        shipListView.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh shows the refresh animation and ends up in onRefresh, so a reload
                // from the empty view follows the normal refresh path.
                srlMyShips.autoRefresh();
            }
        });

        shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One tap submits one person immediately; no multi-select state is kept.
                submitCheckedFriends(signerList.get(position).getUserId());
            }
        });

        etSearchSigner.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//先隐藏键盘
                    KeyboardUtils.hideKeyboard(mContext);
                    refresh();//进行搜索
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in initData, so the list is fetched on first display
        // and again each time the screen comes back.
        refresh();
    }

    private void refresh() {
        requestSignerList();
    }

    /**
     * 邀请同事成员加群
     */
    private void submitCheckedFriends(String checkIdList) {
        RequestManager.imAddUserToGroup(
                checkIdList, groupId, new HttpRequestCallBack<ImGroupAddEntity>() {
                    @Override
                    public void onSuccess(ImGroupAddEntity groupAddEntity) {
                        // The response may land after the screen has gone, so it returns early
                        // when mContext is null.
                        if (mContext == null) {
                            return;
                        }
                        ArrayList failedChatUserNames = groupAddEntity.getFailedChatUserNames();
                        // A null failure list is the only success case; an empty but non-null list
                        // still goes down the failure branch.
                        if (failedChatUserNames == null) {
                            ToastUtils.showToast(mContext, "添加成功");
                            finish();
                        } else {

                            // For example, if the first failure entry is a map such as
                            // {"u1":"already in group"}, the JSONArray wraps it as an object and
                            // the toast shows "already in group". An empty list or a non-object
                            // first entry makes getJSONObject throw JSONException, which shows the
                            // generic failure toast.
                            JSONArray json = new JSONArray(failedChatUserNames);
                            try {
                                JSONObject jsonObject = json.getJSONObject(0);
                                Iterator<String> iterator = jsonObject.keys();
                                // Only the first key of the first entry is shown; an entry with no
                                // keys gets the generic failure message.
                                if (iterator.hasNext()) {
                                    String nextKey = iterator.next();
                                    String optString = (String) jsonObject.get(nextKey);
                                    ToastUtils.showToast(mContext, optString);
                                } else {
                                    ToastUtils.showToast(mContext, "添加失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showToast(mContext, "添加失败");
                            }
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (mContext == null) {
                            return;
                        }
                        dismissProgressDialog();
                    }
                });
    }

    private void requestSignerList() {
        // The current search text is sent on every reload, so a pull-to-refresh keeps whatever
        // filter the user typed.
        String keyword = etSearchSigner.getText().toString();
        RequestManager.getFindCompanyAssigns(keyword,new HttpRequestCallBack<AssignsRspEntity>() {
            @Override
            public void onSuccess(AssignsRspEntity assignsRspEntity) {
                if (mContext == null) {
                    return;
                }
                srlMyShips.finishRefresh();
                emptyView.showNetworkUnavailable();
                List<AssignsEntity> assignsEntityList = assignsRspEntity.getAssignsEntitiesList();
                // A missing list is treated as empty so the adapter and item clicks never see
                // null.
                if (assignsEntityList == null) {
                    assignsEntityList = new ArrayList<>();
                }
                if (assignsEntityList.size()== 0){
                    // An empty result prompts the user toward the title bar's invite action
                    // instead of leaving a blank list.
                    ToastUtils.showToast(mContext,"搜不到？您还可以点击右上角【邀请】签收代表");
                }
                signerList =  assignsEntityList;
                adapter.setData(signerList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                srlMyShips.finishRefresh();
                // The empty view shows this error only while the list has no rows, and its reload
                // callback retries through autoRefresh.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }
}
