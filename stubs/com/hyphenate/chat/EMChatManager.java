/*
 * Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMChatManager: the in-memory chat
 * server's message store. Each user has their own conversations; the calls act on the logged-in
 * user's. Sending delivers at once (on the main looper): the message is stored in the sender's
 * and each receiver's conversations (a single-chat peer, or every other member of a group), and
 * the logged-in user's message listeners hear of what reaches them.
 * Test hook: sendMessageAs(sender, message) is another user sending, e.g. to the logged-in user.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private synchronized Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    private static String currentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    private synchronized void insert(String user, EMMessage message) {
        String id = message.conversationId();
        EMConversation conversation = store(user).get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, message.getChatType() == EMMessage.ChatType.Chat
                    ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat);
            store(user).put(id, conversation);
        }
        conversation.insertMessage(message);
    }

    public EMConversation getConversation(String id) {
        return store(currentUser()).get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            store(currentUser()).put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(store(currentUser()));
    }

    /** Everything is kept in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** Removes the conversation from the user's list (both forms: the store is in memory only). */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return store(currentUser()).remove(id) != null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Stores the message in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        insert(currentUser(), message);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends the message as the logged-in user. */
    public void sendMessage(EMMessage message) {
        sendMessageAs(currentUser(), message);
    }

    /**
     * Stand-in server: `sender` sends `message` to its receiver (getTo(): a user, or with chat type
     * GroupChat a group of EMGroupManager). A group message from a non-member fails.
     */
    public void sendMessageAs(final String sender, final EMMessage message) {
        message.setFrom(sender);
        message.setStatus(EMMessage.Status.INPROGRESS);
        final boolean own = sender.equals(currentUser());
        insert(sender, own ? message : message.copyFor(EMMessage.Direct.SEND));
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                List<String> receivers = Collections.singletonList(message.getTo());
                if (message.getChatType() != EMMessage.ChatType.Chat) {
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(message.getTo());
                    receivers = group == null ? null : group.getMembers();
                }
                boolean sent = receivers != null && (message.getChatType() == EMMessage.ChatType.Chat || receivers.contains(sender));
                message.setStatus(sent ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
                if (sent) {
                    for (String receiver : receivers) {
                        if (!receiver.equals(sender)) {
                            receive(receiver, message.copyFor(EMMessage.Direct.RECEIVE));
                        }
                    }
                }
                if (own) {
                    if (message.statusCallback != null) {
                        if (sent) {
                            message.statusCallback.onSuccess();
                        } else {
                            message.statusCallback.onError(EMError.GROUP_NOT_JOINED, "not in group");
                        }
                    }
                    for (EMMessageListener listener : listeners) {
                        listener.onMessageChanged(message, message.status());
                    }
                }
            }
        });
    }

    private void receive(String receiver, EMMessage message) {
        insert(receiver, message);
        if (receiver.equals(currentUser())) {
            List<EMMessage> received = new ArrayList<>();
            received.add(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(received);
            }
        }
    }
}
