// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Told of messages that arrive and of read receipts for sent ones; called on the delivering thread. */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    default void onMessageRead(List<EMMessage> messages) {
    }
}
