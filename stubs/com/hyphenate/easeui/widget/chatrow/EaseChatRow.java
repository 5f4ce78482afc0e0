/*
 * Stand-in for the old EaseUI kit's com.hyphenate.easeui.widget.chatrow.EaseChatRow: one row of the
 * chat message list. The subclass inflates its layout into the row (onInflateView) and finds its
 * views (onFindViewById); the row then finds the kit's common views by id where the layout has
 * them: iv_userhead (avatar), tv_userid (nickname), progress_bar and msg_status (sending, failed).
 * Each time the row shows a message: onSetUpView, then onViewUpdate (which calls onMessageCreate,
 * onMessageSuccess, onMessageError or onMessageInProgress for the message's status).
 * A click on the row is the bubble click: the list's listener first, then the presenter.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtedex.ship_owner.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position, final EaseChatMessageList.MessageListItemClickListener listener,
                          final EaseChatRowPresenter presenter) {
        this.message = message;
        this.position = position;
        final EMMessage shown = message;
        if (userAvatarView != null) {
            EaseUserUtils.setUserAvatar(message.getFrom(), userAvatarView);
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserAvatarClick(shown.getFrom());
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onUserAvatarLongClick(shown.getFrom());
                    return true;
                }
            });
        }
        if (usernickView != null) {
            usernickView.setVisibility(message.getChatType() == EMMessage.ChatType.GroupChat ? VISIBLE : GONE);
            EaseUserUtils.setUserNick(message.getFrom(), usernickView);
        }
        // The whole row takes the bubble click here, and an unset listener throws, unlike EaseUI,
        // which sets it on the bubble view and skips a null listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!listener.onBubbleClick(shown)) {
                    presenter.onBubbleClick(shown);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onBubbleLongClick(shown);
                return true;
            }
        });
        // No timestamp is shown in this stub; EaseUI's row shows the message time above a message
        // not close in time to the one before it.
        onSetUpView();
        onViewUpdate(message);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected void onViewUpdate(EMMessage msg) {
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
        showStatus(VISIBLE, GONE);
    }

    private void onMessageSuccess() {
        showStatus(GONE, GONE);
    }

    private void onMessageError() {
        showStatus(GONE, VISIBLE);
    }

    private void onMessageInProgress() {
        showStatus(VISIBLE, GONE);
    }

    private void showStatus(int progress, int status) {
        if (progressBar != null) {
            progressBar.setVisibility(progress);
        }
        if (statusView != null) {
            statusView.setVisibility(status);
        }
    }
}
