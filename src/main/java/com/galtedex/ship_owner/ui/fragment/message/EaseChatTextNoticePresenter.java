/*
 * Supplies the chat row for notice messages and routes taps on their bubbles using the message's
 * attributes. Creating a row stores the context that tap handling later uses to open pages. A tap
 * on a message whose type is 2 or 200 opens the allocation task for its waybill; any other tap
 * opens the task detail only when the "to" attribute equals the current user's chat name.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.manager.PageManager;

/**
 * 自定义会话列表项
 */

public class EaseChatTextNoticePresenter extends EaseChatRowPresenter {

    /**
     * Holds the context from the latest onCreateChatRow call, which onBubbleClick reuses for
     * navigation.
     */
    Context context;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        context = cxt;
        return new ChatRowTextNotice(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        String to = message.getStringAttribute("to", "");
        String mine_id = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
        String waybillId = message.getStringAttribute("waybillId", "");
        int type = message.getIntAttribute("type", 0);
        if (type == 2 || type == 200) {
            PageManager.openAllocationTask(context, waybillId);
            return;
        }

        if (to.equals(mine_id))
            PageManager.openTaskDetail(context, waybillId);
    }
}
