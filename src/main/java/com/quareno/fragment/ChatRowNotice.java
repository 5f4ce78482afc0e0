/*
 * Renders a notice row in a chat list. It inflates a received or sent notice layout based on the
 * message direction, finds the single text view, and fills it with the message's "content"
 * attribute parsed as HTML.
 */
package com.quareno.fragment;

import android.content.Context;
import android.text.Html;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.quareno.R;

public class ChatRowNotice extends EaseChatRow {
	private TextView noticeText;

	public ChatRowNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		if(message.direct() == EMMessage.Direct.RECEIVE) {
			inflater.inflate(R.layout.ease_row_received_notice, this);
		} else {
			inflater.inflate(R.layout.ease_row_sent_notice, this);
		}
	}

	@Override
	protected void onFindViewById() {
		noticeText = ((TextView) findViewById(R.id.tv_notice));
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
	}

	@Override
	protected void onSetUpView() {
		// A missing attribute falls back to an empty string, so the row shows blank text.
		String text = message.getStringAttribute("content","");
		noticeText.setText(Html.fromHtml(text));
	}
}
