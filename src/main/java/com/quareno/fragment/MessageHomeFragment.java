/*
 * Shows the conversation list on the message tab and connects it to the chat SDK and the server.
 * setUpView registers a group listener, a message listener and a refresh broadcast receiver, and
 * onDestroy removes them again. On data load and on resume, loadUptodateMsg fetches the latest
 * system, waybill and pallet summaries and stores them as messages in the special conversations
 * "-os", "-waybill" and "-pallet"; item clicks route these to their own pages. Incoming messages
 * refresh the list, set the tab red dot and fetch missing sender details. Auto-accepted group
 * invitations fetch missing group details.
 */
package com.quareno.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.quareno.R;
import com.quareno.activity.MessageActivity;
import com.quareno.entity.MsgUptodateInfoEntity;
import com.quareno.entity.chat.ImChatUserInfoEntity;
import com.quareno.entity.chat.ImGroupInfoEntity;
import com.quareno.manager.MsgRequestManager;
import com.quareno.model.db.DemoDBManager;
import com.quareno.model.db.DemoHelper;
import com.quareno.model.db.InviteMessgeDao;
import com.galtedex.commonbusiness.eventBusEntity.MsgTabRedDotEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.NotificationBarUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表界面
 *
 */
public class MessageHomeFragment extends EaseConversationListFragment {
    /**
     * Page path passed to every statistics event fired from this screen.
     */
    private final String homePath= "/home/message";

	private GroupChangeListener groupChangeListener;
	private MessageListener messageListener;
	private BroadcastReceiver refreshReceiver;
	/**
	 * Filled by loadUptodateMsg and used as the prefix of the per-user last-message-time
	 * preference keys.
	 */
	String chatUserName = "";
	/**
	 * Holds the SDK's total unread count as last read by onMessageChanged.
	 */
	int unreadCount;

	@Override
	protected void initView() {
		super.initView();
		// The cargo-owner flag is read once when the view is built.
		isCargo=UserManager.getInstance().isCargoOwner();
		titleBar.setVisibility(View.GONE);
		ease_search_ll.setVisibility(View.GONE);
		// The helper is initialised here, before any message arrives, because MessageListener asks
		// it for the notifier.
		DemoHelper.getInstance().init(getContext());
		tvOpenPush.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NotificationBarUtils.openNotificationSettings(getContext());
				// Marks that the user went to the notification settings.
				flag_goto_set = true;
				//设置-埋点
				StatisticManager.getInstance().trackEvent(homePath, "message_pushbutton_click");
			}
		});
	}

	@Override
	public void lazyInitData() {
		super.lazyInitData();
		// Without a signed-in user there is no chat name to build the preference keys from, so
		// nothing is loaded.
		if (UserManager.getInstance().hasUcUser()) {
			loadUptodateMsg();
		}
	}

	@Override
	protected void onConnectionDisconnected() {
		super.onConnectionDisconnected();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.delete_message) {
			// Menu positions include list headers, so the header count is subtracted to index the
			// adapter. The same offset is applied in every branch and in onCreateContextMenu.
			EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position - conversationListView.getHeaderViewsCount());
			if (tobeDeleteCons == null) {
				return true;
			}
			if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
				// Group conversations also drop their at-me entry, so no stale mention marker
				// remains.
				EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
			}
			// Both delete items remove the conversation and its invite records; they differ only
			// in the boolean passed to deleteConversation, which is true here and false below.
			// Failures are printed and the list is still refreshed.
			try {
				// 删除此会话
				EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), true);
				InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
				inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (item.getItemId() == R.id.delete_conversation) {
			EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position - conversationListView.getHeaderViewsCount());
			if (tobeDeleteCons == null) {
				return true;
			}
			if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
				EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
			}
			try {
				// 删除此会话
				EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), false);
				InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
				inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (item.getItemId() == R.id.istop_message) {//置顶
			EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position - conversationListView.getHeaderViewsCount());
			if (tobeDeleteCons == null) {
				return true;
			}
			// Pinning is stored in the conversation's ext field: the marker string sets it, and an
			// empty string clears it.
			if ("置顶".equals(tobeDeleteCons.getExtField())) {
				tobeDeleteCons.setExtField("");
			} else {
				tobeDeleteCons.setExtField("置顶");
			}

		}

		// Every handled item refreshes the list and consumes the event, including a pin toggle
		// that only changed the ext field.
		refresh();
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		// The pinned state picks the menu: a pinned row gets the menu with the cancel item, and
		// any other row gets the plain one.
		String extField = this.conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position - conversationListView.getHeaderViewsCount()).getExtField();
		if ("置顶".equals(extField)) {
			getActivity().getMenuInflater().inflate(R.menu.em_delete_message_cancel, menu);
		} else {
			getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each listener and receiver is removed only if setUpView created it, so a destroy before
		// setUpView skips unregistering.
		if (groupChangeListener != null) {
			EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
		}

		if (messageListener != null) {
			EMClient.getInstance().chatManager().removeMessageListener(messageListener);
		}

		if (refreshReceiver != null) {
			getActivity().unregisterReceiver(refreshReceiver);
		}


	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resume reloads only while the inherited visibility flag is set, so a hidden tab does not
		// fetch.
		if (UserManager.getInstance().hasUcUser() && flag_UIVisible) {
			loadUptodateMsg();
		}
	}

	@Override
	protected void setUpView() {
		super.setUpView();
		// register context menu
		registerForContextMenu(conversationListView);
		conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the same header offset as the context menu.
				position = position - conversationListView.getHeaderViewsCount();
				EMConversation conversation = conversationListView.getItem(position);
				final String conversationId = conversation.conversationId();
				// Routes by conversation id. The user's own id shows a toast. The three special
				// ids open their message pages and mark the conversation read. Every other id only
				// shows an upgrade toast.
				if (conversationId.equals(EMClient.getInstance().getCurrentUser())) {
					Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
				} else if (conversationId.equals("-os")) {
					CbPageManager.openMessageHome(getContext(), MessageActivity.SYSTEM_MSG_TYPE);
					// Marking the conversation read after opening clears its unread count in the
					// list.
					conversation.markAllMessagesAsRead();
					//系统消息
					StatisticManager.getInstance().trackEvent(homePath, "message_system_click");
				} else if (conversationId.equals("-pallet")) {
					CbPageManager.openMessageHome(getContext(), MessageActivity.PALLET_MSG_TYPE);
					conversation.markAllMessagesAsRead();
					//托盘消息
					StatisticManager.getInstance().trackEvent(homePath, "message_pallet_click");
				} else if (conversationId.equals("-waybill")) {
					CbPageManager.openMessageHome(getContext(), MessageActivity.WAYBILL_MSG_TYPE);
					conversation.markAllMessagesAsRead();
					//运单动态
					StatisticManager.getInstance().trackEvent(homePath, "message_waybill_click");
				} else {
					ToastUtils.showToast(getContext(),"功能升级中");
				}

			}
		});

		// Listeners are kept in fields so onDestroy can remove these same instances.
		groupChangeListener = new GroupChangeListener();
		messageListener = new MessageListener();
		EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
		// insertOsMsg broadcasts once it has stored a system, waybill or pallet message.
		refreshReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				refresh();
			}
		};
		// Registered on the activity, so onDestroy unregisters it through the activity as well.
		getActivity().registerReceiver(refreshReceiver, new IntentFilter(EaseIMChatUtils.IM_REFRESH_BROADCAST_ACTION));
	}

	/**
	 * Only onAutoAcceptInvitationFromGroup does anything; all other group events are ignored.
	 */
	class GroupChangeListener implements EMGroupChangeListener {

		@Override
		public void onInvitationReceived(String groupId, String groupName, String inviter,
										 String reason) {
		}

		public void onInvitationAccepted(String groupId, String inviter, String reason) {
		}

		@Override
		public void onInvitationDeclined(String groupId, String invitee, String reason) {
		}

		@Override
		public void onUserRemoved(String groupId, String groupName) {
		}

		@Override
		public void onGroupDestroyed(final String groupId, String groupName) {
		}

		@Override
		public void onRequestToJoinReceived(String groupId, String groupName, String applyer,
											String reason) {
		}

		@Override
		public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {

		}

		@Override
		public void onRequestToJoinDeclined(String groupId, String groupName, String decliner,
											String reason) {

		}

		@Override
		public void onMuteListAdded(String groupId, final List<String> mutes, final long muteExpire) {

		}

		@Override
		public void onMuteListRemoved(final String groupId, final List<String> mutes) {

		}

		@Override
		public void onAdminAdded(String groupId, String administrator) {

		}

		@Override
		public void onAdminRemoved(String groupId, String administrator) {

		}

		@Override
		public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {

		}

		@Override
		public void onMemberJoined(String groupId, String member) {

		}

		@Override
		public void onMemberExited(String groupId, String member) {

		}

		@Override
		public void onAnnouncementChanged(String groupId, String announcement) {

		}

		@Override
		public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {

		}

		@Override
		public void onSharedFileDeleted(String groupId, String fileId) {

		}

		@Override
		public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
			// 本地没有该群信息时拉取群信息
			if (DemoDBManager.getInstance().getContact(groupId) == null) {
				loadGroupInfo(groupId);
			}


		}

	}

	class MessageListener implements EMMessageListener {

		@Override
		public void onMessageReceived(List<EMMessage> messages) {
			// Each message goes to the notifier before the list refresh.
			for (EMMessage message : messages) {
				DemoHelper.getInstance().getNotifier().onNewMsg(message);
			}
			refresh();
			//检查群或人没有本地数据时，也做一次Get
			String sender = messages.get(messages.size() - 1).getUserName();
			if (DemoDBManager.getInstance().getContact(sender) == null) {
				loadChatUserInfo(sender);
			}

			// Any received batch turns the tab red dot on.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					CbEventBusManager.getInstance().postMsgTabRedDot(new MsgTabRedDotEntity(true));
				}
			});
		}

		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
		}

		@Override
		public void onMessageRead(List<EMMessage> messages) {
		}

		@Override
		public void onMessageDelivered(List<EMMessage> message) {
		}

		@Override
		public void onMessageRecalled(List<EMMessage> messages) {
		}

		@Override
		public void onMessageChanged(EMMessage message, Object change) {
			// update the tab red dot
			unreadCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
			if (unreadCount == 0) {
				CbEventBusManager.getInstance().postMsgTabRedDot(new MsgTabRedDotEntity(false));
			} else {
				CbEventBusManager.getInstance().postMsgTabRedDot(new MsgTabRedDotEntity(true));
			}
		}
	}


	/**
	 * Sends the three stored last-message times to the server and turns the reply into
	 * special-conversation messages.
	 */
	private void loadUptodateMsg() {
		// Example: chat name "u1" reads the keys "u1-oslast_msg_time", "u1-waybilllast_msg_time"
		// and "u1-palletlast_msg_time". A key never stored yields an empty string, which is sent
		// as is.
		chatUserName = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
		final String osLastTime = SPManager.getInstance().getString(chatUserName + "-oslast_msg_time", "");
		final String waybillLastTime = SPManager.getInstance().getString(chatUserName + "-waybilllast_msg_time", "");
		final String palletLastTime = SPManager.getInstance().getString(chatUserName + "-palletlast_msg_time", "");
		MsgRequestManager.getMsgUptodateInfo(
				osLastTime,
				waybillLastTime,
				palletLastTime,
				new SimpleHttpCallback<MsgUptodateInfoEntity>(getContext()) {
					@Override
					public void success(MsgUptodateInfoEntity msgUptodateInfoEntity) {
						super.success(msgUptodateInfoEntity);
						// Each category is handled on its own. When its model string is non-empty,
						// its latest content and count are inserted into the matching special
						// conversation; an empty model skips that category.
						String loginName = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
						final String msgModel10 = msgUptodateInfoEntity.getMsgModel10();
						if (!TextUtils.isEmpty(msgModel10)) {
							final String osLastMsgValue = msgUptodateInfoEntity.getMsgContent10();
							final int osMsgNum = msgUptodateInfoEntity.getMsgSysNum();
							EaseIMChatUtils.insertOsMsg(MessageHomeFragment.this.getContext(), "-os", loginName, osLastMsgValue, msgModel10, osMsgNum);
						}
						final String msgModel30 = msgUptodateInfoEntity.getMsgModel30();
						if (!TextUtils.isEmpty(msgModel30)) {
							final String waybillLastMsgValue = msgUptodateInfoEntity.getMsgContent30();
							final int msgTraceNum = msgUptodateInfoEntity.getMsgTraceNum();
							EaseIMChatUtils.insertOsMsg(MessageHomeFragment.this.getContext(), "-waybill", loginName, waybillLastMsgValue, msgModel30, msgTraceNum);
						}
						final String msgModel40 = msgUptodateInfoEntity.getMsgModel40();
						if (!TextUtils.isEmpty(msgModel40)) {
							final String palletLastMsgValue = msgUptodateInfoEntity.getMsgContent40();
							final int palletMsgNun = msgUptodateInfoEntity.getMsgMaterialNum();
							EaseIMChatUtils.insertOsMsg(MessageHomeFragment.this.getContext(), "-pallet", loginName, palletLastMsgValue, msgModel40, palletMsgNun);
						}
					}
				});
	}

	/**
	 * Fetches a sender's profile, stores the chat name, remark and head image as a local contact,
	 * then refreshes the list.
	 */
	private void loadChatUserInfo(String imId) {
		MsgRequestManager.imChatUserInfo(imId, new SimpleHttpCallback<ImChatUserInfoEntity>(getContext()) {
			@Override
			public void success(ImChatUserInfoEntity imChatUserInfoEntity) {
				String imId = imChatUserInfoEntity.getChatUserName();
				String imNick = imChatUserInfoEntity.getRemark();
				String imImg = imChatUserInfoEntity.getHeadUrl();

				// Users lacking a remark or a head image are not saved, and the list is not
				// refreshed.
				if (TextUtils.isEmpty(imNick) || TextUtils.isEmpty(imImg))
					return;
				DemoDBManager.getInstance().saveContact(imId, imNick, imImg);

				refresh();
			}
		});
	}

	/**
	 * Fetches group details; every value passes through objectToString before use.
	 */
	private void loadGroupInfo(final String groupId) {
		MsgRequestManager.imGroupInfo(groupId, new SimpleHttpCallback<ImGroupInfoEntity>(getContext()) {
			@Override
			public void success(final ImGroupInfoEntity imGroupInfoEntity) {

				final String groupImg = StringUtils.objectToString(imGroupInfoEntity.getChatGroupImg());
				final String groupName = StringUtils.objectToString(imGroupInfoEntity.getChatGroupName());
				final String chatGroupId = StringUtils.objectToString(imGroupInfoEntity.getChatGroupId());
				final String groupDesc = StringUtils.objectToString(imGroupInfoEntity.getChatGroupDesc());
				// The group row is saved only when the server returns a group id; members are
				// saved either way.
				if (!TextUtils.isEmpty(chatGroupId)) {
					DemoDBManager.getInstance().saveContact(chatGroupId, groupName, groupImg);
					titleBar.setTitle(groupName);
				}
				List<ImGroupInfoEntity.MembersBean> list = imGroupInfoEntity.getMembers();
				// A null member list is treated as empty, so only the refresh runs.
				if (list == null) {
					list = new ArrayList<>();
				}
				for (int i = 0; i < list.size(); i++) {
					String chatUserNick = list.get(i).getUserName();
					String chatRoleMemo = list.get(i).getRoleName();
					int chatMemberType = list.get(i).getRoleCode();
					String chatUserImg = list.get(i).getHeadUrl();
					String chatUserName = list.get(i).getChatUserName();

					// Members are keyed by the group id that was requested, not by the id in the
					// response.
					DemoDBManager.getInstance().saveGroupMember(groupId, chatUserName, chatUserNick, chatUserImg, chatRoleMemo, chatMemberType);
				}
				refresh();
			}
		});
	}
}
