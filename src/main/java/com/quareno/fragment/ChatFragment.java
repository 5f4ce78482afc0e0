/*
 * Customises the base chat screen for one-to-one and group chats and acts as its own helper for
 * avatar, bubble and menu callbacks. At view setup, the title first comes from the cached local
 * contact. A network load then refreshes it: user info for single chats, or group info for groups,
 * which also caches members, records waybillId and may insert a local unassigned-task notice. The
 * ship location button needs that waybillId, so it works only after the group load succeeds. A
 * nested row provider maps each message's type attribute to four custom row types and their
 * presenters.
 */
package com.quareno.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.quareno.R;
import com.quareno.activity.chat.GroupDetailsActivity;
import com.quareno.entity.chat.ImChatUserInfoEntity;
import com.quareno.entity.chat.ImGroupInfoEntity;
import com.quareno.entity.other.IsHasUnAssignNoteEntity;
import com.quareno.entity.other.ShipLocationEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.model.db.DemoDBManager;
import com.quareno.model.db.domain.ImUser;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天
 */
@Deprecated
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    /**
     * Custom row types. ROW_NOTICE_RECEIVED and ROW_NOTICE_SENT are received and sent kind-1 rows, and kind-2 rows use
     * the literals 3 and 4. The four values match the count of 4 from getCustomChatRowTypeCount.
     */
    private static final int ROW_NOTICE_RECEIVED = 1;
    private static final int ROW_NOTICE_SENT = 2;
    private static final int CODE_11 = 11;
    private static final int CODE_12 = 12;
    private static final int REQUEST_GROUP_DETAILS = 13;

    /**
     * Stays null until loadGroupInfo succeeds. The ship location click and the unassigned-task
     * check both depend on it, and single chats never set it.
     */
    String waybillId;
    /**
     * Set in onCreateView and passed to every SimpleHttpCallback created in this class.
     */
    private Context context;


    @Override
    public void onAvatarClick(String userName) {
        // 2: group chat
        if (chatType == 2) {
            // Opens a one-to-one chat with the tapped member, skipping the logged-in user's own
            // avatar and an empty name. Avatar taps in single chats do nothing.
            if (!userName.equals(UserManager.getInstance().getUserEntity().getUcUser().getChatUserName()) && !userName.equals("")) {
                CbPageManager.openChat(getActivity(), false, userName);
            }
        }
    }

    @Override
    public void onAvatarLongClick(String s) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage emMessage) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage emMessage) {

    }

    @Override
    public boolean onExtendMenuItemClick(int i, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured before the base builds the view, so later requests can hand it to their
        // callbacks.
        context = getContext();
        return super.onCreateView(inflater, container, savedInstanceState, true);
    }

    @Override
    public void onSetMessageAttributes(EMMessage emMessage) {

    }

    @Override
    protected void emptyHistory() {

    }

    @Override
    public void onEnterToChatDetails() {
        // Shows a three-item popup anchored at flag_view. The first item opens waybill details
        // with an empty id. The second opens group details, for group chats only, under
        // REQUEST_GROUP_DETAILS. The third runs loadChatMiUserInfo.
        PopWindowManager.create(getActivity()).showGroupRightTopPopup(flag_view, true, new PopWindowManager.ChatPopOnClickListener() {
            @Override
            public void onFirstClick() {
                CbPageManager.openWaybillDetail(getActivity(), "");
            }

            @Override
            public void onSecondClick() {
                if (chatType == 2) {
                    startActivityForResult(new Intent(getActivity(), GroupDetailsActivity.class).putExtra("groupId", toChatUsername), REQUEST_GROUP_DETAILS);
                }
            }

            @Override
            public void onThirdClick() {
                loadChatMiUserInfo();
            }
        });
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
        super.onMessageDelivered(list);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void registerExtendMenuItem() {

        super.registerExtendMenuItem();
    }

    @Override
    protected void sendMessage(EMMessage message) {
        super.sendMessage(message);
    }

    @Override
    protected void setUpView() {
        // Registered before super.setUpView() so the helper is already in place while the base
        // setup runs.
        setChatFragmentHelper(this);
        super.setUpView();
        titleBar.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.mipmap.ic_title_back);
        titleBar.setTitleTextColor(getActivity().getResources().getColor(R.color.text_black));
        // The cached contact gives an immediate title, which the network loads below overwrite.
        // With no cached contact, the title stays as the base set it.
        ImUser imUser = DemoDBManager.getInstance().getContact(toChatUsername);
        if (null != imUser) {
            titleBar.setTitle(imUser.getDisplayName());
        }
        // 1: single chat
        if (chatType == 1) {
            // Single chats hide the menu and the ship location button and fetch the peer's info.
            // Every chatType other than 1 is handled as a group.
            titleBar.setRightImageResource(0);
            titleBar.setRightLayoutVisibility(View.GONE);
            look_chart.setVisibility(View.GONE);
            loadChatUserInfo(toChatUsername);
        } else {
            look_chart.setVisibility(View.VISIBLE);
            titleBar.setRightImageResource(R.mipmap.more);
            titleBar.setRightLayoutVisibility(View.VISIBLE);
            loadGroupInfo();
        }
        look_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // waybillId comes from loadGroupInfo; a tap before that shows a retry toast and
                // sends no request.
                if (waybillId == null) {
                    ToastUtils.showToast(getContext(), "请稍后重试");
                    return;
                }
                MsgRequestManager.getShipLocation("", waybillId, new SimpleHttpCallback<ShipLocationEntity>(context) {
                    @Override
                    public void success(ShipLocationEntity shipLocationEntity) {
                        // Stops here if the fragment was detached while the request ran.
                        if (getContext() == null) return;
                        if (shipLocationEntity.getLocationInfo() == null) {
                            ToastUtils.showToast(getContext(), "没有准确的位置信息");
                            return;
                        }
                        // The page receives the waybill id, not the fetched entity.
                        CbPageManager.openShipLocation(getContext(), "", waybillId);
                    }
                });
            }
        });


    }

    /**
     * 获取群信息
     */
    private void loadGroupInfo() {
        MsgRequestManager.imGroupInfo(toChatUsername, new SimpleHttpCallback<ImGroupInfoEntity>(context) {

            @Override
            public void success(ImGroupInfoEntity entity) {
                if (getContext() == null) return;
                String chatGroupImg = StringUtils.objectToString(entity.getChatGroupImg());
                String chatGroupName = StringUtils.objectToString(entity.getChatGroupName());
                String chatGroupId = StringUtils.objectToString(entity.getChatGroupId());
                StringUtils.objectToString(entity.getChatGroupDesc());
                waybillId = StringUtils.objectToString(entity.getWaybillId());
                // An empty group id skips both caching the group as a contact and the title
                // update, but the member list is still processed.
                if (!TextUtils.isEmpty(chatGroupId)) {
                    DemoDBManager.getInstance().saveContact(chatGroupId, chatGroupName, chatGroupImg);
                    titleBar.setTitle(chatGroupName);
                }

                List<ImGroupInfoEntity.MembersBean> membersBeans = entity.getMembers();
                if (membersBeans == null) membersBeans = new ArrayList<>();
                String chatUserName = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
                // userIsAdmin ends as the logged-in user's isAdmin, or 0 if that user is not listed.
                // shipMiChatUserName ends as the last member named 船小秘, or empty, and becomes the
                // sender of the local notice.
                int userIsAdmin = 0;
                String shipMiChatUserName = "";
                for (int i = 0; i < membersBeans.size(); i++) {
                    String userName = StringUtils.objectToString(membersBeans.get(i).getUserName());
                    String roleName = StringUtils.objectToString(membersBeans.get(i).getRoleName());
                    int roleCode = membersBeans.get(i).getRoleCode();
                    int isAdmin = membersBeans.get(i).getIsAdmin();
                    String headUrl = StringUtils.objectToString(membersBeans.get(i).getHeadUrl());
                    String memberChatUserName = StringUtils.objectToString(membersBeans.get(i).getChatUserName());
                    // Each member is saved under this group's id, whatever its role; three members
                    // give three saveGroupMember calls.
                    DemoDBManager.getInstance().saveGroupMember(toChatUsername, memberChatUserName, userName, headUrl, roleName, roleCode);
                    if ("船小秘".equals(userName)) {
                        shipMiChatUserName = memberChatUserName;
                    }
                    // Example: member A with isAdmin 0 and the logged-in user with isAdmin 1 leave
                    // userIsAdmin at 1. If the user is not in the list, it stays 0.
                    if (memberChatUserName.equals(chatUserName))
                        userIsAdmin = isAdmin;
                }

                // The unassigned-task check runs only for group admins (isAdmin 1) whose account is
                // not a restricted (visitor) one.
                if (userIsAdmin == 1 && !UserManager.getInstance().isVisitor()) {
                    notifyUnassignedTasks(waybillId, chatGroupName, shipMiChatUserName);
                }
            }
        });

    }

    /**
     * 获取船小秘信息
     */
    private void loadChatMiUserInfo() {
        // When hasUcUser() is false, no request is made and the popup item has no visible effect.
        if (UserManager.getInstance().hasUcUser()) {
            MsgRequestManager.imChatMiUserInfo(new SimpleHttpCallback<ImChatUserInfoEntity>(context) {
                @Override
                public void success(ImChatUserInfoEntity entity) {
                    if (getContext() == null) return;
                    String chatUserName = StringUtils.objectToString(entity.getChatUserName());
                    String headUrl = StringUtils.objectToString(entity.getHeadUrl());
                    String userName = StringUtils.objectToString(entity.getUserName());
                    // An empty chat user name means there is no chat to open, so a toast is shown
                    // instead.
                    if (!"".equals(chatUserName)) {
                        DemoDBManager.getInstance().saveContact(chatUserName, userName, headUrl);
                        CbPageManager.openChat(getContext(), false, chatUserName);
                    } else {
                        ToastUtils.showToast(getContext(), "船小秘暂不能使用");
                    }

                }
            });
        }
    }

    /**
     * 获取员工、船小秘信息
     *
     * @param chatUserName
     */
    private void loadChatUserInfo(String chatUserName) {
        // flagIsShipUser is inherited from the base and picks which endpoint answers. Both
        // endpoints return a member bean and are handled the same way.
        if (flagIsShipUser) {
            MsgRequestManager.getImGroupUserChatInfo(chatUserName, new SimpleHttpCallback<ImGroupInfoEntity.MembersBean>(context) {
                @Override
                public void success(ImGroupInfoEntity.MembersBean entity) {

                    // remark, not userName, becomes the contact's display name and the title.
                    String userName = entity.getRemark();
                    String chatUserName = entity.getChatUserName();
                    String headUrl = entity.getHeadUrl();
                    DemoDBManager.getInstance().saveContact(chatUserName, userName, headUrl);
                    titleBar.setTitle(userName);
                }
            });
        } else {
            MsgRequestManager.imChatUserInfo(chatUserName, new SimpleHttpCallback<ImGroupInfoEntity.MembersBean>(context) {

                @Override
                public void success(ImGroupInfoEntity.MembersBean entity) {
                    String userName = entity.getRemark();
                    String chatUserName = entity.getChatUserName();
                    String headUrl = entity.getHeadUrl();
                    DemoDBManager.getInstance().saveContact(chatUserName, userName, headUrl);
                    titleBar.setTitle(userName);
                }
            });
        }
    }

    /**
     * 未分配任务
     *
     * @param chatGroupName
     */
    private void notifyUnassignedTasks(String waybillId, String chatGroupName, String shipMiChatUserName) {
        // Called only from loadGroupInfo after the admin and visitor check. toChatUsername serves
        // as the group id here.
        MsgRequestManager.isHasUnAssignNote(toChatUsername, waybillId, new SimpleHttpCallback<IsHasUnAssignNoteEntity>(context) {
            @Override
            public void success(IsHasUnAssignNoteEntity isHasUnAssignNoteEntity) {
                if (context == null) return;
                if (isHasUnAssignNoteEntity.isHasUnAssignNode()) {
                    String msg = String.format("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", chatGroupName);
                    String content = String.format("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", chatGroupName);
                    EaseIMChatUtils.insertLocalMsg(shipMiChatUserName, toChatUsername, content, 2, msg, waybillId);
                }
                // Refreshes the list whether or not a notice was inserted.
                messageList.refresh();
            }
        });
    }

    /**
     * Passed to the base through onSetCustomChatRowProvider. getCustomChatRowType and
     * getCustomChatRow must agree, because any message given a nonzero row type needs a presenter.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {

        @Override
        public int getCustomChatRowTypeCount() {
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Example: a received text message with type 110 maps to kind 1 and row type 1, and a
            // sent one with type 300 maps to kind 2 and row type 4. A non-text message always gets
            // 0.
            if (message.getType() == EMMessage.Type.TXT) {
                int chatRowKind = getChatRowKind(message);
                if (chatRowKind == 1) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? ROW_NOTICE_RECEIVED : ROW_NOTICE_SENT;
                } else if (chatRowKind == 2) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 3 : 4;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                int chatRowKind = getChatRowKind(message);
                if (chatRowKind == 1) {
                    return new EaseChatNoticePresenter();
                } else if (chatRowKind == 2) {
                    return new EaseChatTextNoticePresenter();
                }
            }
            // Null lets the base draw its default row for kind 0 and for non-text messages.
            return null;
        }

    }

    /**
     * Maps the message "type" attribute to a row kind: 1 notice row, 2 text notice row, 0 default row.
     */
    private int getChatRowKind(EMMessage message) {
        // A missing type attribute reads as 0, which falls through the switch to kind 0.
        int type = message.getIntAttribute("type", 0);
        switch (type) {
            case 1:
            case 100:
            case 110:
            case 120:
            case 210:
                return 1;
            case 2:
            case 200:
            case 300:
            case 310:
            case 400:
                return 2;

        }
        return 0;
    }

}
