// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations of the logged-in user, kept in memory (one store per user name), keyed by the
 * other party's user name. Sending succeeds at once while logged in; an image "upload" gives the
 * body the local file's file:// URI as its remote URL. The other party has no device here, so
 * {@link #deliverReceivedMessage} and {@link #deliverReadAck} (stand-in only) bring in what it
 * would send.
 */
public class EMChatManager {

    private static final int ERROR_USER_NOT_LOGIN = 201;

    private final Map<String, Map<String, EMConversation>> mStores = new HashMap<>();
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private synchronized Map<String, EMConversation> store() {
        String user = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> store = mStores.get(user == null ? "" : user);
        if (store == null) {
            store = new LinkedHashMap<>();
            mStores.put(user == null ? "" : user, store);
        }
        return store;
    }

    /** The conversation with this user; an empty one is created when there is none yet. */
    public synchronized EMConversation getConversation(String id) {
        if (id == null) {
            return null;
        }
        Map<String, EMConversation> store = store();
        EMConversation conversation = store.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            store.put(id, conversation);
        }
        return conversation;
    }

    /** The store is in memory, so everything is loaded already. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(store());
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return store().remove(id) != null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : store().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Finishes and calls back on the calling thread; the SDK sends asynchronously and reports the
     * result later.
     */
    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (this) {
            message.setFrom(user);
            message.setDirect(EMMessage.Direct.SEND);
            message.setUnread(false);
            getConversation(message.getTo()).addMessage(message);
            if (user != null && message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                body.setRemoteUrl(Uri.fromFile(new File(body.getLocalUrl())).toString());
            }
            message.setStatus(user == null ? EMMessage.Status.FAIL : EMMessage.Status.SUCCESS);
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            if (user == null) {
                callback.onError(ERROR_USER_NOT_LOGIN, "User is not logged in");
            } else {
                callback.onSuccess();
            }
        }
    }

    /**
     * Stand-in only: a message from the other party arrives. It goes into the conversation with
     * its sender as unread, and the listeners hear of it on the calling thread.
     */
    public void deliverReceivedMessage(EMMessage message) {
        if (message.getFrom() == null) {
            throw new IllegalArgumentException("a received message needs its sender (setFrom)");
        }
        synchronized (this) {
            message.setDirect(EMMessage.Direct.RECEIVE);
            if (message.getTo() == null) {
                message.setTo(EMClient.getInstance().getCurrentUser());
            }
            message.setUnread(true);
            message.setStatus(EMMessage.Status.SUCCESS);
            getConversation(message.getFrom()).addMessage(message);
        }
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : mListeners) {
            listener.onMessageReceived(messages);
        }
    }

    /**
     * Stand-in only: the other party has read what it was sent. Every sent message of the
     * conversation with it becomes acked, and the listeners hear of those newly acked.
     */
    public void deliverReadAck(String from) {
        List<EMMessage> acked = new ArrayList<>();
        synchronized (this) {
            for (EMMessage message : getConversation(from).getAllMessages()) {
                if (message.direct() == EMMessage.Direct.SEND && !message.isAcked()) {
                    message.setAcked(true);
                    acked.add(message);
                }
            }
        }
        if (!acked.isEmpty()) {
            for (EMMessageListener listener : mListeners) {
                listener.onMessageRead(acked);
            }
        }
    }
}
