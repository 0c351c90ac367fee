// Stand-in for EaseUI, the Hyphenate chat UI kit (not served with a JVM build): only the members this app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public final class EaseSmileUtils {

    private EaseSmileUtils() {
    }

    /** The app ships no emoticon set, so there is nothing to swap in: the text comes back as a Spannable. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
