/*
 * Stand-in for the app's customised copy of the old EaseUI kit's
 * com.hyphenate.easeui.ui.EaseConversationListFragment: the logged-in user's conversations that
 * have messages, pinned ones (ext field "置顶") first, then the latest first; a search box filters
 * them by name. It loads lazily: lazyInitData runs once the view is made and the page is shown to
 * the user (setUserVisibleHint). A bar shows while the chat connection is lost, and tvOpenPush
 * while the app's notifications are off.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.galtedex.ship_owner.R;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListFragment extends EaseBaseFragment {
    protected EaseConversationList conversationListView;
    protected List<EMConversation> conversationList = new ArrayList<>();
    protected LinearLayout ease_search_ll;
    protected EditText query;
    protected TextView tvOpenPush;
    protected View errorItem;
    protected boolean isCargo;
    public boolean flag_goto_set;
    public boolean flag_CreateView;
    public boolean flag_UIVisible;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            errorItem.setVisibility(View.GONE);
        }

        @Override
        public void onDisconnected(int errorCode) {
            onConnectionDisconnected();
        }
    };

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            conversationList.clear();
            conversationList.addAll(loadConversationList());
            conversationListView.refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    protected void initView() {
        View view = getView();
        conversationListView = (EaseConversationList) view.findViewById(R.id.list);
        ease_search_ll = (LinearLayout) view.findViewById(R.id.ease_search_ll);
        query = (EditText) view.findViewById(R.id.query);
        tvOpenPush = (TextView) view.findViewById(R.id.tv_open_push);
        errorItem = view.findViewById(R.id.fl_error_item);
    }

    @Override
    protected void setUpView() {
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        EMClient.getInstance().addConnectionListener(connectionListener);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        flag_CreateView = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        flag_UIVisible = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        if (flag_CreateView && flag_UIVisible) {
            lazyInitData();
        }
    }

    public void lazyInitData() {
        refresh();
    }

    protected void onConnectionDisconnected() {
        errorItem.setVisibility(View.VISIBLE);
    }

    /** Reloads the list on the main looper. */
    public void refresh() {
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
    }

    protected List<EMConversation> loadConversationList() {
        String filter = query.getText().toString();
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMsgCount() != 0 && EaseUserUtils.getNickname(conversation.conversationId()).contains(filter)) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                boolean pinnedA = "置顶".equals(a.getExtField());
                if (pinnedA != "置顶".equals(b.getExtField())) {
                    return pinnedA ? -1 : 1;
                }
                EMMessage lastA = a.getLastMessage();
                EMMessage lastB = b.getLastMessage();
                return Long.compare(lastB.getMsgTime(), lastA.getMsgTime());
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        tvOpenPush.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshRunnable);
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }
}
