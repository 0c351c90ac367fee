// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** One chat message between the logged-in user and another user. */
public class EMMessage {

    public enum Type {
        TXT,
        IMAGE
    }

    public enum Direct {
        SEND,
        RECEIVE
    }

    public enum Status {
        CREATE,
        INPROGRESS,
        SUCCESS,
        FAIL
    }

    private final String mMsgId = UUID.randomUUID().toString();
    private final Type mType;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private Direct mDirect;
    private EMMessageBody mBody;
    private String mFrom;
    private String mTo;
    private long mMsgTime = System.currentTimeMillis();
    private boolean mAcked;
    private boolean mUnread;
    private Status mStatus = Status.CREATE;
    private EMCallBack mStatusCallback;

    private EMMessage(Type type, Direct direct) {
        mType = type;
        mDirect = direct;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT, Direct.SEND);
        message.mBody = new EMTextMessageBody(content);
        message.mTo = username;
        return message;
    }

    /**
     * The sendOriginalImage flag is dropped here and never reaches the image body; the Hyphenate
     * SDK records it on the body to choose between sending the full image and a compressed one.
     */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        EMMessage message = new EMMessage(Type.IMAGE, Direct.SEND);
        message.mBody = new EMImageMessageBody(new File(imagePath));
        message.mTo = username;
        return message;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public Type getType() {
        return mType;
    }

    public Direct direct() {
        return mDirect;
    }

    void setDirect(Direct direct) {
        mDirect = direct;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getTo() {
        return mTo;
    }

    public void setTo(String to) {
        mTo = to;
    }

    /** The other party's user name: the conversation this message belongs to. */
    public String conversationId() {
        return mDirect == Direct.SEND ? mTo : mFrom;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    /** For a sent message: the other party has read it. */
    public boolean isAcked() {
        return mAcked;
    }

    void setAcked(boolean acked) {
        mAcked = acked;
    }

    public boolean isUnread() {
        return mUnread;
    }

    public void setUnread(boolean unread) {
        mUnread = unread;
    }

    public Status status() {
        return mStatus;
    }

    void setStatus(Status status) {
        mStatus = status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        mStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return mStatusCallback;
    }

    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        mAttributes.put(key, value);
    }
}
