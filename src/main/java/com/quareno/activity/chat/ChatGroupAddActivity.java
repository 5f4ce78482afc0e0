/*
 * Lets a user search for representatives by text and add one to a group chat. The search text
 * feeds loadAssigns, which runs on every resume, pull-to-refresh, keyboard search action and
 * empty-view reload, and its result replaces assignsList and the adapter data together. Tapping a
 * row sends that row's user id, with the group id from the intent, to the shared add/remove
 * request with operation 0. An empty failure list closes the screen. The title action opens a
 * separate invite page instead.
 */
package com.quareno.activity.chat;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quareno.R;
import com.quareno.activity.chat.adapter.ChoosePeopleAddAdapter;
import com.quareno.entity.chat.ImGroupAddEntity;
import com.quareno.entity.other.AssignsEntity;
import com.quareno.entity.other.AssignsRspEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.widget.MsgShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加帮成员
 */
@Route(path = "/chat/chatGroupAdd")
public class ChatGroupAddActivity extends BaseActivity {
    /**
     * Intent extra key read in initView; if callers do not put the group id under it, groupId
     * stays null.
     */
    public static final String GROUP_ID = "groupId";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;
    @BindView(R.id.choose_people_lv)
    ShipListView shipListView;
    @BindView(R.id.srl_my_ships)
    ShipRefreshLayout srlMyShips;

    private MsgShipEmptyView emptyView;

    /**
     * Shared with the adapter after each load: loadAssigns replaces it with the fetched list and
     * passes that same list to setData.
     */
    List<AssignsEntity> assignsList = new ArrayList<>();
    ChoosePeopleAddAdapter adapter;
    String groupId; //群id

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
                //邀请
                CbPageManager.openInviteSigner(mContext);
            }
        });

        groupId = getIntent().getStringExtra(GROUP_ID);

        srlMyShips.setEnableRefresh(true);
        // Load-more is disabled, which is why onLoadMore below does nothing.
        srlMyShips.setEnableLoadMore(false);
        srlMyShips.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        emptyView = new MsgShipEmptyView(mContext);

        adapter = new ChoosePeopleAddAdapter(mContext, assignsList);
        shipListView.setAdapter(adapter);
        // The empty view's reload goes through autoRefresh, so the refresh header drives the same
        // refresh() path as a pull.
        shipListView.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                srlMyShips.autoRefresh();
            }
        });

        shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The tapped position is looked up in assignsList, which matches the adapter's rows
            // because both refer to one list.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //邀请这个用户
                inviteUser(assignsList.get(position).getUserId());

            }
        });


        // Only the IME search action is consumed: it hides the keyboard and reloads with the
        // current text. Other actions return false, so the default editor handling still runs.
        etSearchSigner.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //处理键盘点击事件
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refresh();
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
        // Reloading on every resume means the list is fetched again after returning from the
        // invite page opened by the title action.
        refresh();
    }

    private void refresh() {
        loadAssigns();
    }


    //按搜索内容获取签收代表
    private void loadAssigns() {
        // Sends the search text as typed, possibly empty. On success it stops the refresh spinner
        // and clears the empty view's error state before updating the rows.
        MsgRequestManager.getFindCompanyAssigns(etSearchSigner.getText().toString(), new SimpleHttpCallback<AssignsRspEntity>(mContext) {
            @Override
            public void success(AssignsRspEntity entity) {
                // Skips all UI work when mContext is null by the time the response arrives.
                if (mContext == null) return;
                srlMyShips.finishRefresh();
                emptyView.onLoadSuccess();

                List<AssignsEntity> tmp = entity.getAssignsEntitiesList();
                // A null list is treated like an empty one: the toast suggests the invite action,
                // and the adapter gets an empty list, which clears the old rows.
                if (tmp == null) tmp = new ArrayList<>();
                if (tmp.size() == 0) {
                    ToastUtils.showToast(mContext, "搜不到？您还可以点击右上角【邀请】签收代表");
                }
                assignsList = tmp;
                adapter.setData(assignsList);
            }

            @Override
            public void error(int code, String msg) {
                srlMyShips.finishRefresh();
                // Errors leave assignsList and the adapter unchanged; only the spinner stops, and
                // the empty view handles the code and message.
                emptyView.handleErrorCode(code, msg);
            }
        });
    }

    //添加成员
    private void inviteUser(String userId) {
        // The user id goes in the first slot with an empty second slot and operation 0, the add
        // form of the shared group request.
        MsgRequestManager.imAddOrDelUserToGroup(userId, "", groupId, 0, new SimpleHttpCallback<ImGroupAddEntity>(mContext) {
            @Override
            public void success(ImGroupAddEntity entity) {
                if (mContext == null) return;
                ArrayList failedChatUserNames = entity.getFailedChatUserNames();
                // An absent or empty failure list means the add went through, and the screen
                // closes.
                if (failedChatUserNames == null || failedChatUserNames.isEmpty()) {
                    ToastUtils.showToast(mContext, "添加成功");
                    finish();
                } else {
                    // The list holds the chat user names that were not added; the first is shown.
                    ToastUtils.showToast(mContext, String.valueOf(failedChatUserNames.get(0)));
                }

                dismissProgressDialog();
            }


            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });

    }


}
