/* Stand-in for the old EaseUI kit's com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider: the app's own chat row kinds. */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    /** How many custom row kinds there are; getCustomChatRowType returns 1 to this number, or 0. */
    int getCustomChatRowTypeCount();

    /** The message's custom row kind, 0 for the kit's own row. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter of the message's custom row, null for the kit's own row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
