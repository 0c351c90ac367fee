// Stand-in for FreeReflection (not served by any registry): only the members this app calls.
package me.weishu.reflection;

import android.content.Context;

/** On this host there are no hidden-API limits to lift, so unsealing does nothing and reports success (0). */
public final class Reflection {

    private Reflection() {
    }

    public static int unseal(Context context) {
        return 0;
    }
}
