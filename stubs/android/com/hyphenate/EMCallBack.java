// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate;

/** Result of a login or of sending a message. */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
