/*
 * Lets a user pick non-admin members of a group chat and remove them. loadMembers fetches the
 * group info, drops admins and hands the rest to the adapter, which holds the selection. Row taps
 * toggle selection and rewrite the title action label. The action asks for confirmation, then
 * removeMembers sends the selected chat user names with operation 1. On success it drops the
 * selected rows and inserts a local tip message into the group conversation.
 */
package com.quareno.activity.chat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.quareno.R;
import com.quareno.activity.chat.adapter.ChoosePeopleDelAdapter;
import com.quareno.entity.chat.ImGroupInfoEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.widget.MsgShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/chat/chatGroupDel")
public class ChatGroupDelActivity extends BaseActivity {

    /**
     * Intent extra key for the group id, read in initView and used by both the member load and the
     * removal.
     */
    public static final String GROUP_ID = "groupId";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.choose_people_lv)
    ShipListView shipListView;
    @BindView(R.id.srl_my_ships)
    ShipRefreshLayout srlMyShips;
    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;

    private MsgShipEmptyView emptyView;

    /**
     * Only seeds the adapter; later loads pass a new list straight to setData and never write back
     * here.
     */
    List<ImGroupInfoEntity.MembersBean> members = new ArrayList<>();
    ChoosePeopleDelAdapter adapter;
    String groupId; //群id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_peole;
    }

    @Override
    protected void initView() {
        // The shared layout includes the search field, but this screen lists every non-admin
        // member without filtering, so the field is hidden.
        etSearchSigner.setVisibility(View.GONE);
        mytitlebar.setTitle("删除帮成员");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionText("删除");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast is shown and no dialog opens.
                if (adapter.getSelectedCount() == 0) {
                    ToastUtils.showToast(mContext, "请选择要删除的帮成员");
                    return;
                }
                // Chat user names and display names are captured when the action is tapped, and the
                // confirmed removal uses these values.
                final String chatUserNames = adapter.getSelectedChatUserNames();
                final String userNames = adapter.getSelectedUserNames();
                // Only the right button, 确定, triggers removal; the left button does nothing here.
                DialogManager.create(mContext).showScrollDialog("", "确定要删除帮成员？", "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        removeMembers(chatUserNames, userNames);
                    }

                    @Override
                    public void leftClick() {

                    }
                });

            }
        });
        groupId = getIntent().getStringExtra(GROUP_ID);

        srlMyShips.setEnableRefresh(true);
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
        srlMyShips.autoRefresh();

        emptyView = new MsgShipEmptyView(mContext);

        adapter = new ChoosePeopleDelAdapter(mContext, members);
        shipListView.setAdapter(adapter);
        shipListView.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                srlMyShips.autoRefresh();
            }
        });

        shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection state lives in the adapter, so the label is recomputed from it after
                // each toggle.
                adapter.toggleSelect(position);
                updateActionText();
            }
        });

        updateActionText();

    }

    @Override
    protected void initData() {

    }

    /**
     * Shows the selection count in the action label: for example, 3 selected rows give 删除(3), and
     * none gives plain 删除.
     */
    private void updateActionText() {
        int selectedCount = adapter.getSelectedCount();
        if (selectedCount == 0) {
            mytitlebar.setActionText("删除");
        } else {
            mytitlebar.setActionText("删除(" + selectedCount + ")");
        }
    }

    private void refresh() {
        loadMembers();
    }

    //获取群用户信息
    private void loadMembers() {
        // Reloads using the group id from the intent. On error the current rows stay, and the
        // empty view handles the code and message.
        MsgRequestManager.imGroupInfo(groupId, new SimpleHttpCallback<ImGroupInfoEntity>(mContext) {
            @Override
            public void success(ImGroupInfoEntity entity) {
                // Skips UI updates if mContext is null by the time the response arrives.
                if (mContext == null) return;
                srlMyShips.finishRefresh();
                emptyView.onLoadSuccess();

                List<ImGroupInfoEntity.MembersBean> groupMembers = entity.getMembers();
                if (groupMembers == null) groupMembers = new ArrayList<>();
                List<ImGroupInfoEntity.MembersBean> nonAdminMembers = new ArrayList<>();
                for (int i = 0; i < groupMembers.size(); i++) {
                    // Keeps only members whose isAdmin is 0. For flags 1, 0, 0 the list shows the
                    // last two, so a member with any non-zero flag cannot be selected.
                    if (groupMembers.get(i).getIsAdmin() == 0) {
                        nonAdminMembers.add(groupMembers.get(i));
                    }
                }
                adapter.setData(nonAdminMembers);
            }

            @Override
            public void error(int code, String msg) {
                srlMyShips.finishRefresh();
                emptyView.handleErrorCode(code, msg);
            }
        });
    }


    //删除成员
    private void removeMembers(String chatUserNames, final String userNames) {
        showProgressDialog();
        // Operation 1 with the comma-separated chat user names as built by the adapter in the second slot;
        // the add screen uses 0 with the first slot.
        MsgRequestManager.imAddOrDelUserToGroup("", chatUserNames, groupId, 1, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity entity) {
                // Returns before anything else, including hiding the progress dialog, when
                // mContext is null.
                if (mContext == null) return;
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "删除成功");
                // Selected rows are dropped locally only after the server call succeeds, so a
                // failed request leaves the list and selection as they were.
                adapter.removeSelected(); //成功删除
                // userNames is placed inside a blue font tag, for example X becomes 你将<font
                // color='#0062FD'>X</font>请出了任务帮. That text is then inserted for this group
                // through EaseIMChatUtils.insertLocalMsg.
                String tipText = String.format("你将<font color='#0062FD'>%s</font>请出了任务帮", userNames);
                EaseIMChatUtils.insertLocalMsg("", groupId, "", 1, tipText, "");
                // Runs after removeSelected, so the label drops back to 删除 if no selection is
                // left.
                updateActionText();
            }
        });

    }

}
