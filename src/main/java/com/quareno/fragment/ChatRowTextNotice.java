/*
 * Renders a notice row that can carry an action. The layout is picked by message direction and the
 * views are looked up once. onSetUpView then fills the HTML content, icon, action label and
 * visibilities from the message's "content", "type" and "to" attributes plus the current user.
 * onViewUpdate maps the message send status onto the progress bar and the status icon.
 */
package com.quareno.fragment;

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
import com.quareno.R;
import com.galtedex.commonbusiness.manager.UserManager;

public class ChatRowTextNotice extends EaseChatRow {
	private TextView contentText;
	private LinearLayout actionLayout;
	private TextView actionNameText;
	private ImageView iconView;
	private LinearLayout contentLayout;

	public ChatRowTextNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	/**
	 * These status helpers work as follows: CREATE and INPROGRESS show only the progress bar, FAIL
	 * shows only the status icon, and SUCCESS hides both.
	 */
	private void onMessageCreate() {
		progressBar.setVisibility(View.VISIBLE);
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

	private void onMessageSuccess() {
		progressBar.setVisibility(View.GONE);
		statusView.setVisibility(View.GONE);
	}

	@Override
	protected void onFindViewById() {
		iconView = (ImageView) findViewById(R.id.text_notice_icon);
		actionNameText = (TextView) findViewById(R.id.text_notice_action_name);
		contentText = (TextView) findViewById(R.id.tv_chatcontent);
		actionLayout = (LinearLayout) findViewById(R.id.ease_ll_bt);
		contentLayout = (LinearLayout) findViewById(R.id.ll_layout);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
				R.layout.ease_row_received_text_notice : R.layout.ease_row_sent_text_notice, this);
	}

	@Override
	protected void onSetUpView() {
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		String content = message.getStringAttribute("content", "");
		contentText.setText(Html.fromHtml(content));
		// A missing type attribute reads as 0, which falls into the final branch below.
		int type = message.getIntAttribute("type", 0);
		// Types 200, 210 and 300 hide the content block only for cargo users. Every other case
		// shows it, since rows are reused.
		boolean isCargoType = (type == 200
				|| type == 210
				|| type == 300)
				&& UserManager.getInstance().isCargoOwner();
		if (isCargoType) {
			contentLayout.setVisibility(GONE);
		} else {
			contentLayout.setVisibility(VISIBLE);
		}
		// Example: type 200 for a cargo owner hides the content block but still shows the
		// allocation action. Type 400 shows the edit-approval action to every user.
		if(type == 2 || type == 200) {
			iconView.setBackgroundResource(R.mipmap.icon_allcation_task);
			actionNameText.setText("分配执行人");
			actionLayout.setVisibility(VISIBLE);
		} else if(type == 400) {
			iconView.setBackgroundResource(R.mipmap.icon_edit_task);
			actionNameText.setText("审批运单编辑内容");
			actionLayout.setVisibility(VISIBLE);
		} else {
			iconView.setBackgroundResource(R.mipmap.icon_mine_task);
			actionNameText.setText("做任务");
			// For all other types, the action bar shows only when the message's "to" attribute
			// equals the current user's chat name. An absent "to" becomes an empty string and
			// hides it.
			String to = message.getStringAttribute("to", "");
			String username = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
			if (to.equals(username)) {
				actionLayout.setVisibility(VISIBLE);
			} else {
				actionLayout.setVisibility(GONE);
			}
		}
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// Statuses not listed here leave both views as they were.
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
			default:
				break;
		}
	}

}
