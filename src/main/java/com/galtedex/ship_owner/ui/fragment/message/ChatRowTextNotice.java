/*
 * Chat row for task notices. It picks the received or sent layout by message direction and renders
 * the "content" attribute as HTML. It chooses the icon, label and button row by the "type"
 * attribute, and shows the message's send status through the progress and status views.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.R;

public class ChatRowTextNotice extends EaseChatRow {

	private ImageView text_notice_icon;
	private TextView text_notice_action_name;
	private TextView contentView;
	private LinearLayout ease_ll_bt;

	public ChatRowTextNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_text_notice
				: R.layout.ease_row_sent_text_notice, this);
	}

	@Override
	protected void onFindViewById() {
		text_notice_icon = (ImageView) findViewById(R.id.text_notice_icon);
		text_notice_action_name = (TextView) findViewById(R.id.text_notice_action_name);
		contentView = (TextView) findViewById(R.id.tv_chatcontent);
		ease_ll_bt = (LinearLayout) findViewById(R.id.ease_ll_bt);
	}

	@Override
	protected void onSetUpView() {
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		// The text comes from the "content" attribute, not the text body; a missing attribute
		// shows empty text.
		String content = message.getStringAttribute("content", "");
		contentView.setText(Html.fromHtml(content));
		int type = message.getIntAttribute("type", 0);
		// Types 2 and 200 show the allocation icon and always show the button row. Every other
		// type shows the task icon, and shows the row only when the "to" attribute equals the
		// current user's chat name. For example, to "u1" with the current user "u1" makes it
		// visible.
		switch (type) {
			case 2:
			case 200:
				text_notice_icon.setBackgroundResource(R.mipmap.icon_allcation_task);
				text_notice_action_name.setText("分配任务");
				ease_ll_bt.setVisibility(View.VISIBLE);
				break;
			default:
				text_notice_icon.setBackgroundResource(R.mipmap.icon_mine_task);
				text_notice_action_name.setText("做任务");

				String to = message.getStringAttribute("to", "");
				String mine_id = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
				if (to.equals(mine_id)) {
					ease_ll_bt.setVisibility(View.VISIBLE);
				} else {
					ease_ll_bt.setVisibility(View.GONE);
				}
				break;
		}
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// CREATE and INPROGRESS show only the progress bar, FAIL shows only the status view, and
		// SUCCESS hides both. Any other status leaves both as they were.
		switch (msg.status()) {
			case CREATE:
				onMessageCreate();
				break;
			case SUCCESS:
				onMessageSuccess();
				break;
			case FAIL:
				onMessageError();
				break;
			case INPROGRESS:
				onMessageInProgress();
				break;
		}
	}

	private void onMessageCreate() {
		progressBar.setVisibility(View.VISIBLE);
		statusView.setVisibility(View.GONE);
	}

	private void onMessageSuccess() {
		progressBar.setVisibility(View.GONE);
		statusView.setVisibility(View.GONE);
	}

	private void onMessageError() {
		progressBar.setVisibility(View.GONE);
		statusView.setVisibility(View.VISIBLE);
	}

	private void onMessageInProgress() {
		progressBar.setVisibility(View.VISIBLE);
		statusView.setVisibility(View.GONE);
	}

}
