/*
 * Presenter for category-1 notice rows. It creates a ChatRowNotice for each row and, when a status
 * notice bubble is clicked, opens that waybill's details page.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.galtedex.ship_owner.manager.PageManager;

public class EaseChatNoticePresenter extends EaseChatRowPresenter {

    Context context;
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position,
			BaseAdapter adapter) {
        // Keeps the most recent context; onBubbleClick uses it, so a click before any row is
        // created would pass null.
        context=cxt;
		return new ChatRowNotice(cxt, message, position, adapter);
	}

	@Override
	public void onBubbleClick(EMMessage message) {
		super.onBubbleClick(message);
        String waybillId =message.getStringAttribute("waybillId","");
        int type = message.getIntAttribute("type",0);
        // Only types 100, 110 and 120 navigate, passing the message's waybillId, or "" if absent,
        // as the second argument.
        if(type==100 || type==110 || type==120){
            PageManager.openWayBillDetailsPage(context,waybillId,"",0);
        }
	}

}
