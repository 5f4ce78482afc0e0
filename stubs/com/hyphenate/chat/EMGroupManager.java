/*
 * Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMGroupManager: the in-memory chat
 * server's groups and their members. The logged-in user's group change listeners hear (on the
 * main looper) of being added or removed, and of members joining or leaving their groups.
 * Test hooks (the server side, as the app's backend does through Hyphenate's REST API):
 * createGroup(groupId, name, owner, members...), addUsersToGroup, removeUserFromGroup.
 */
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    /** Everything is kept in memory, so there is nothing to load. */
    public void loadAllGroups() {
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** The groups the logged-in user is a member of. */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> mine = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.members.contains(EMClient.getInstance().getCurrentUser())) {
                mine.add(group);
            }
        }
        return mine;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in server: creates a group of `owner` and `members`. */
    public synchronized EMGroup createGroup(String groupId, String groupName, String owner, String... members) {
        EMGroup group = new EMGroup(groupId, groupName, owner);
        group.members.add(owner);
        groups.put(groupId, group);
        addUsersToGroup(groupId, members);
        return group;
    }

    /** Adds users to the group; an added logged-in user joins it at once (auto-accepted invitation). */
    public synchronized void addUsersToGroup(final String groupId, String[] newMembers) {
        final EMGroup group = groups.get(groupId);
        final String me = EMClient.getInstance().getCurrentUser();
        final boolean wasMember = group.members.contains(me);
        for (final String member : Arrays.asList(newMembers)) {
            if (group.members.contains(member)) {
                continue;
            }
            group.members.add(member);
            if (member.equals(me) || wasMember) {
                EMClient.post(new Runnable() {
                    @Override
                    public void run() {
                        for (EMGroupChangeListener listener : listeners) {
                            if (member.equals(me)) {
                                listener.onAutoAcceptInvitationFromGroup(groupId, group.getOwner(), "");
                            } else {
                                listener.onMemberJoined(groupId, member);
                            }
                        }
                    }
                });
            }
        }
    }

    /** Removes a user from the group; the logged-in user hears onUserRemoved or onMemberExited. */
    public synchronized void removeUserFromGroup(final String groupId, final String username) {
        final EMGroup group = groups.get(groupId);
        final String me = EMClient.getInstance().getCurrentUser();
        boolean wasMember = group.members.contains(me);
        if (!group.members.remove(username) || !wasMember) {
            return;
        }
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                for (EMGroupChangeListener listener : listeners) {
                    if (username.equals(me)) {
                        listener.onUserRemoved(groupId, group.getGroupName());
                    } else {
                        listener.onMemberExited(groupId, username);
                    }
                }
            }
        });
    }

    /** The logged-in user leaves the group. */
    public synchronized void leaveGroup(String groupId) {
        EMGroup group = groups.get(groupId);
        if (group != null) {
            group.members.remove(EMClient.getInstance().getCurrentUser());
        }
    }
}
