/*
 * Presents plain notice rows. onCreateChatRow builds a ChatRowNotice and keeps the context. A
 * bubble tap opens waybill detail for types 100, 110 and 120; for other types, only the base click
 * handling runs.
 */
package com.quareno.fragment;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.galtedex.commonbusiness.manager.CbPageManager;

public class EaseChatNoticePresenter extends EaseChatRowPresenter {
    /**
     * Set only by onCreateChatRow, so a tap uses the context of the most recently created row.
     */
    Context context;

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        String waybillId = message.getStringAttribute("waybillId", "");
        int type = message.getIntAttribute("type", 0);
        if (type == 100 || type == 110
                || type == 120) {
            CbPageManager.openWaybillDetail(context, waybillId);
        }
    }

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this.context = context;
        return new ChatRowNotice(context, message, position, adapter);
    }
}
