// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;

/**
 * The chat client. There is no chat server here: login succeeds for any non-empty user name and
 * password (answered at once on the calling thread) and the client then counts as connected.
 * Nothing is kept across processes.
 */
public class EMClient {

    private static final int ERROR_INVALID_USER_NAME = 101;
    private static final int ERROR_INVALID_PASSWORD = 102;
    private static final int ERROR_USER_ALREADY_LOGIN = 200;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager mChatManager = new EMChatManager();
    private String mCurrentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName)) {
            callback.onError(ERROR_INVALID_USER_NAME, "Invalid user name");
        } else if (TextUtils.isEmpty(password)) {
            callback.onError(ERROR_INVALID_PASSWORD, "Invalid password");
        } else if (mCurrentUser != null) {
            callback.onError(ERROR_USER_ALREADY_LOGIN, "The user is already logged in");
        } else {
            mCurrentUser = userName;
            callback.onSuccess();
        }
    }

    /** Returns 0 (success). */
    public int logout(boolean unbindToken) {
        mCurrentUser = null;
        return 0;
    }

    public boolean isLoggedIn() {
        return mCurrentUser != null;
    }

    public boolean isConnected() {
        return mCurrentUser != null;
    }

    /** The logged-in user name, or null. */
    public String getCurrentUser() {
        return mCurrentUser;
    }
}
