// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages exchanged with one user, in time order. */
public class EMConversation {

    private final String mId;
    private final List<EMMessage> mMessages = new ArrayList<>();

    EMConversation(String id) {
        mId = id;
    }

    public String conversationId() {
        return mId;
    }

    synchronized void addMessage(EMMessage message) {
        int index = mMessages.size();
        while (index > 0 && mMessages.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        mMessages.add(index, message);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    /** The newest message, or null when there is none. */
    public synchronized EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : mMessages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : mMessages) {
            message.setUnread(false);
        }
    }
}
