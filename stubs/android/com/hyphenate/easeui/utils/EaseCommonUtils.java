// Stand-in for EaseUI, the Hyphenate chat UI kit (not served with a JVM build): only the members this app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public final class EaseCommonUtils {

    private EaseCommonUtils() {
    }

    /** A one-line summary of a message: a text message's text, "[图片]" for an image. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            default:
                return "";
        }
    }
}
