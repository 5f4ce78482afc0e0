/*
 * Provides the chat screen for single and group conversations on top of EaseChatFragment, acting
 * as its own helper. setUpView styles the title bar, then requests either the peer's info or the
 * group's info. A group reply fills the local DB and waybillId, and for an admin it triggers a
 * check that can insert a local task notice. CustomChatRowProvider maps each text message's "type"
 * attribute into two notice categories, each split by direction. onCreateView, onResume and the
 * look_chart click are routed through Sensors Analytics aspects using join points built once in
 * the static initializer.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.chat.ImChatUserInfoEntity;
import com.galtedex.ship_owner.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_owner.entity.smartchart.ShipLocationEntity;
import com.galtedex.ship_owner.entity.waybill.IsHasUnAssignNoteEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.db.DemoDBManager;
import com.galtedex.ship_owner.model.db.domain.ImUser;
import com.galtedex.ship_owner.ui.activity.chat.GroupDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 环信中定制和修改的地方
 * *******************************************************************************************
 * 第一：修改Constant,加上自定义的Constant,默认是EaseConstant
 * *******************************************************************************************
 * 第二：声明实现EaseChatFragment的helper重要方法
 * *******************************************************************************************
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Set from getContext() in onCreateView_aroundBody0. The allocation-check callback tests it
     * for null before inserting a notice or refreshing the list.
     */
    private Context context;
    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_FILE = 12;
    /**
     * Request code passed when GroupDetailsActivity is started from the popup's member entry.
     */
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;
    /**
     * Notice categories returned by getShowUiType: 1 selects EaseChatNoticePresenter and 2 selects
     * EaseChatTextNoticePresenter, while 0 means no custom row. Value 2 is also the type handed to
     * insertLocalMsg for the local allocation notice.
     */
    private static final int MESSAGE_TYPE_RECV_NOIICE_Lain = 1;
    private static final int MESSAGE_TYPE_SENT_NOIICE_Lain = 2;

    // 埋点切面的连接点
    private static JoinPoint.StaticPart onCreateViewJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;
    private static JoinPoint.StaticPart lookChartClickJoinPoint = null;

    static {
        // Runs once at class load, so the static join points exist before any instance builds a
        // runtime join point from them.
        initJoinPoints();
    }

    /**
     * Each static part records a method signature (modifiers, name, declaring type, parameter
     * types and names, return type), which the aspects receive with every call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChatFragment.java", ChatFragment.class);
        onCreateViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.galtedex.ship_owner.ui.fragment.message.ChatFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 54);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.galtedex.ship_owner.ui.fragment.message.ChatFragment", "",
                        "", "", "void"), 223);
        // The declaring type is the anonymous listener ChatFragment$1, which is the click listener
        // created in setUpView.
        lookChartClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galtedex.ship_owner.ui.fragment.message.ChatFragment$1", "android.view.View", "v", "",
                        "void"), 85);
    }

    /**
     * Real onCreateView body, reached only through ChatFragment$AjcClosure1.run. It captures the
     * context first, then delegates to the four-argument base overload with flag true.
     */
    static final View onCreateView_aroundBody0(ChatFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {
        fragment.context = fragment.getContext();
        // A static method cannot use super, so it goes through the private super$onCreateView
        // bridge.
        return fragment.super$onCreateView(inflater, container, savedInstanceState, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The join point carries the three arguments. The state array order must match the
            // casts in ChatFragment$AjcClosure1.run.
            JoinPoint point = Factory.makeJP(onCreateViewJoinPoint, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            Object[] state = {this, inflater, container, savedInstanceState, point};
            // 经由埋点切面执行 onCreateView
            return (View) FragmentAspectj.aspectOf().fragmentOnCreateViewMethod(new ChatFragment$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice escape unwrapped, with no throws clause
            // needed.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void setUpView() {
        // Registers this fragment as helper before the base setup runs. The title bar styling
        // below is applied after that setup.
        setChatFragmentHelper(this);
        super.setUpView();
        titleBar.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.mipmap.ic_title_back);
        titleBar.setTitleTextColor(getActivity().getResources().getColor(R.color.text_black));
        // Shows a cached nickname at once, if the local DB has one. The network replies later
        // overwrite the title: always in single chat, and in group chat only when chatGroupId is
        // non-empty.
        ImUser userInfo = DemoDBManager.getInstance().getUserEntity(toChatUsername);
        if (userInfo != null) {
            titleBar.setTitle(userInfo.getNickName());
        }
        // Single chat hides the right button and the logistics entry. Group chat shows both and
        // loads group info, which is what fills waybillId.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            // 单聊
            titleBar.setRightImageResource(0);
            titleBar.setRightLayoutVisibility(View.GONE);
            look_chart.setVisibility(View.GONE);
            requestChatUserInfo(toChatUsername);
        } else {
            // 群聊
            look_chart.setVisibility(View.VISIBLE);
            titleBar.setRightImageResource(R.mipmap.more);
            titleBar.setRightLayoutVisibility(View.VISIBLE);
            requestChatGroup();
        }
        look_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The click aspect is notified in finally, so it is reported even when the
                    // body throws.
                    JoinPoint point = Factory.makeJP(lookChartClickJoinPoint, this, this, v);
                    try {
                        // 查看物流大图
                        if (waybillId == null) {
                            ToastUtils.showToast(getContext(), "请稍后重试");
                        } else {
                            // The location reply is used only to check that location info exists;
                            // the page is then opened with waybillId, not with the returned
                            // entity.
                            RequestManager.getShipLocation("", waybillId, new HttpRequestCallBack<ShipLocationEntity>() {
                                @Override
                                public void onSuccess(ShipLocationEntity shipLocationEntity) {
                                    if (shipLocationEntity.getLocationInfo() == null) {
                                        ToastUtils.showToast(getContext(), "没有准确的位置信息");
                                    } else {
                                        PageManager.openShipLocation(getContext(), "", waybillId);
                                    }
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {

                                }
                            });
                        }
                    } finally {
                        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
    }

    /**
     * 单聊请求对象信息
     */
    private void requestChatUserInfo(String chatUserName) {
        // Caches the peer under its chatUserName, with name and avatar, and replaces the title
        // with the server's user name.
        RequestManager.imChatUserInfo(chatUserName, new HttpRequestCallBack<ImGroupInfoEntity.MembersBean>() {
            @Override
            public void onSuccess(ImGroupInfoEntity.MembersBean baseEntity) {
                String username = baseEntity.getUserName();
                String chatUserName = baseEntity.getChatUserName();
                String userImg = baseEntity.getHeadUrl();
                DemoDBManager.getInstance().saveUserInfo(chatUserName, username, userImg);
                titleBar.setTitle(username);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 判断是否有未分配节点
     */
    private void requestIsFinishedAllocation(final String waybillId, final String chatGroupName, final String shipMM) {
        // Reached only from requestChatGroup when the current user is a group admin. If the server
        // reports an unassigned node, a local notice attributed to shipMM is inserted into this
        // conversation; the list is refreshed either way while context is non-null.
        RequestManager.isHasUnAssignNote(toChatUsername, waybillId, new HttpRequestCallBack<IsHasUnAssignNoteEntity>() {
            @Override
            public void onSuccess(IsHasUnAssignNoteEntity isHasUnAssignNoteEntity) {
                if (context != null) {
                    if (isHasUnAssignNoteEntity.isHasUnAssignNode()) {
                        // content and body are the same fixed text; the format string has no
                        // placeholder, so chatGroupName does not change it.
                        String content = String.format("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", chatGroupName);
                        String body = String.format("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", chatGroupName);
                        EaseIMChatUtils.insertLocalMsg(shipMM, toChatUsername, body, MESSAGE_TYPE_SENT_NOIICE_Lain, content, waybillId);
                    }
                    messageList.refresh();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });

    }

    /**
     * Filled by the group-info reply and read by the look_chart click. Package-private, and also
     * accessed from the anonymous callbacks.
     */
    String waybillId;

    /**
     * 群聊请求对象信息
     */
    private void requestChatGroup() {
        RequestManager.imGroupInfo(toChatUsername, new HttpRequestCallBack<ImGroupInfoEntity>() {
            @Override
            public void onSuccess(ImGroupInfoEntity imGroupInfoEntity) {
                // Skips all work if the fragment is no longer attached when the reply arrives.
                if (getContext() != null) {
                    String chatGroupImg = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupImg());
                    String chatGroupName = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupName());
                    String chatGroupId = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupId());
                    StringUtils.getInfostr(imGroupInfoEntity.getChatGroupDesc());
                    waybillId = StringUtils.getInfostr(imGroupInfoEntity.getWaybillId());
                    // The group is cached under chatGroupId and the title changed only when that
                    // id is non-empty.
                    if (!TextUtils.isEmpty(chatGroupId)) {
                        DemoDBManager.getInstance().saveUserInfo(chatGroupId, chatGroupName, chatGroupImg);
                        titleBar.setTitle(chatGroupName);
                    }
                    List<ImGroupInfoEntity.MembersBean> members = imGroupInfoEntity.getMembers();
                    // A null member list becomes empty, so the loop runs zero times: shipMM stays
                    // "", mine_isAdmin stays 0, and no allocation check is made.
                    if (members == null) {
                        members = new ArrayList<ImGroupInfoEntity.MembersBean>();
                    }
                    String shipMM = "";//船小秘
                    // Assumes a logged-in user; the chained getters are not null-checked.
                    String mine_id = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
                    //是否是管理员
                    int mine_isAdmin = 0;
                    // Every member is cached under toChatUsername. If several members have the
                    // assistant name, the last one wins. For example, members u1 (isAdmin 1) and
                    // "船小秘" with chat name mm, with mine_id u1, give shipMM "mm" and mine_isAdmin
                    // 1, so the check runs.
                    for (int i = 0; i < members.size(); i++) {
                        String userName = StringUtils.getInfostr(members.get(i).getUserName());
                        String roleName = StringUtils.getInfostr(members.get(i).getRoleName());
                        int roleCode = members.get(i).getRoleCode();
                        int isAdmin = members.get(i).getIsAdmin();
                        String headUrl = StringUtils.getInfostr(members.get(i).getHeadUrl());
                        String chatUserName = StringUtils.getInfostr(members.get(i).getChatUserName());
                        DemoDBManager.getInstance().saveGroupUserInfo(toChatUsername, chatUserName, userName, headUrl, roleName, roleCode);
                        //获取船小秘的 环信ID
                        if ("船小秘".equals(userName)) {
                            shipMM = chatUserName;
                        }
                        if (chatUserName.equals(mine_id)) {
                            mine_isAdmin = isAdmin;
                        }
                    }

                    //1:管理员 0：普通员工
                    if (mine_isAdmin == 1) {
                        requestIsFinishedAllocation(waybillId, chatGroupName, shipMM);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        super.onMessageDelivered(messages);
    }

    @Override
    public void onResume() {
        try {
            // The base onResume runs first; the resume aspect is called in finally, so it still
            // fires if that throws.
            JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
            try {
                super.onResume();
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable throwable) {
            // Errors from the base call or the aspect propagate unchanged through rethrow.
            throw rethrow(throwable);
        }
    }


    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    /**
     * Outgoing messages get no extra attributes from this fragment.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    /**
     * Overridden with an empty body, so clearing history does nothing in this fragment.
     */
    @Override
    protected void emptyHistory() {
    }

    @Override
    public void onEnterToChatDetails() {
        // The popup is anchored to flag_view with three entries: waybill, members and assistant.
        PopWindowManager.getInstance(getActivity()).showChatPopWindow(flag_view, true, new PopWindowManager.ChatPopOnClickListener() {
            @Override
            public void onTv1Click() {
                // 跳转运单
                PageManager.openWayBillDetailsPage(getActivity(), "", toChatUsername, 0);
            }

            @Override
            public void onTv2Click() {
                // 群成员
                if (chatType == EaseConstant.CHATTYPE_GROUP) {
                    startActivityForResult((new Intent(getActivity(), GroupDetailsActivity.class).putExtra("groupId", toChatUsername)), REQUEST_CODE_GROUP_DETAIL);
                }
            }

            @Override
            public void onTv3Click() {
                // 船小秘
                requestShipMiInfo();
            }
        });
    }

    /**
     * Runs only when a user account is present. On success with a non-empty chat name, it caches
     * the assistant and opens a single chat with it; an empty name shows an unavailable toast
     * instead.
     */
    private void requestShipMiInfo() {
        if (UserManager.getInstance().hasUcUser()) {
            RequestManager.imChatMiUserInfo(new HttpRequestCallBack<ImChatUserInfoEntity>() {
                @Override
                public void onSuccess(ImChatUserInfoEntity imChatUserInfoEntity) {
                    if (getContext() != null) {
                        String chatUserName = StringUtils.getInfostr(imChatUserInfoEntity.getChatUserName());
                        String headUrl = StringUtils.getInfostr(imChatUserInfoEntity.getHeadUrl());
                        String userName = StringUtils.getInfostr(imChatUserInfoEntity.getUserName());

                        if (!chatUserName.equals("")) {
                            DemoDBManager.getInstance().saveUserInfo(chatUserName, userName, headUrl);
                            PageManager.openChatActivity(getContext(), false, chatUserName);
                        } else {
                            ToastUtils.showToast(getContext(), "船小秘暂不能使用");
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (getContext() == null) {
                        return;
                    }
                }
            });

        }
    }

    @Override
    public void onAvatarClick(String username) {
        // Opens a single chat only from a group, and only for a non-empty name other than the
        // current user's. Avatar taps in single chat are ignored.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            if (!username.equals(UserManager.getInstance().getUserEntity().getUcUser().getChatUserName()) && !username.equals("")) {
                PageManager.openChatActivity(getActivity(), false, username);
            }
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // Returning false leaves bubble clicks to the base class.
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true

        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按

    }

    @Override
    protected void sendMessage(EMMessage message) {
        super.sendMessage(message);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    //根据消息内容和消息类型获取消息内容布局
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * Reads the int attribute "type", defaulting to 0. Types 1, 100, 110, 120 and 210 map to
     * category 1; types 2, 200, 300 and 310 map to category 2; any other value, including a
     * missing attribute, gives 0. For example, type 110 maps to 1.
     */
    private int getShowUiType(EMMessage message) {
        int showUiType = 0;
        int messageType = message.getIntAttribute("type", 0);
        switch (messageType) {
            case 1:  //欢迎消息
                showUiType = MESSAGE_TYPE_RECV_NOIICE_Lain;
                break;
            case 2:  //分配任务
                showUiType = MESSAGE_TYPE_SENT_NOIICE_Lain;
                break;
            case 100: //接收接单
                showUiType = MESSAGE_TYPE_RECV_NOIICE_Lain;
                break;
            case 110: //接收运输中
                showUiType = MESSAGE_TYPE_RECV_NOIICE_Lain;
                break;
            case 120: //接收承运到期
                showUiType = MESSAGE_TYPE_RECV_NOIICE_Lain;
                break;
            case 200: // 发起、分配节点
                showUiType = MESSAGE_TYPE_SENT_NOIICE_Lain;
                break;
            case 210: //审核或驳回任务（接收方）
                showUiType = MESSAGE_TYPE_RECV_NOIICE_Lain;
                break;
            case 300: // 等待上传到期
                showUiType = MESSAGE_TYPE_SENT_NOIICE_Lain;
                break;
            case 310: // 审核或驳回任务(审核方）
                showUiType = MESSAGE_TYPE_SENT_NOIICE_Lain;
                break;
        }
        return showUiType;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * chat row provider
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {

        /**
         * Matches the four row types, 1 to 4, produced by getCustomChatRowType.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //船小秘消息（自定义内容，其他和原来一样） 接收、发送
            // 运单到期消息（自定义内容，其他和原来一样） 接收、发送
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only text messages with a non-zero category get a custom type; everything else gives
            // 0. For example, a received text with type 200 is category 2 and received, so it gets
            // row type 3.
            if (message.getType() == EMMessage.Type.TXT) {
                int showUiType = getShowUiType(message);
                switch (showUiType) {
                    case MESSAGE_TYPE_RECV_NOIICE_Lain:
                        return message.direct() == EMMessage.Direct.RECEIVE ? 1 : 2;
                    case MESSAGE_TYPE_SENT_NOIICE_Lain:
                        return message.direct() == EMMessage.Direct.RECEIVE ? 3 : 4;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Direction is not consulted here: both directions of a category share one presenter
            // class, and messages outside the two categories get null.
            if (message.getType() == EMMessage.Type.TXT) {
                int showUiType = getShowUiType(message);
                switch (showUiType) {
                    case MESSAGE_TYPE_RECV_NOIICE_Lain:
                        return new EaseChatNoticePresenter();
                    case MESSAGE_TYPE_SENT_NOIICE_Lain:
                        return new EaseChatTextNoticePresenter();
                }
            }
            return null;
        }

    }

    /**
     * Bridge that lets the static around-body reach the base class's four-argument onCreateView.
     */
    private View super$onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean flag) {
        return super.onCreateView(inflater, container, savedInstanceState, flag);
    }

}
