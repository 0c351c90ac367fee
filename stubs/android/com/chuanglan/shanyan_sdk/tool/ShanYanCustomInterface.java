// Stand-in for the Shanyan one-key sign-in SDK (fronts the carriers' number service; not served by any
// registry): only the members this app calls.
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

/** Told when a custom view on the sign-in page is clicked. */
public interface ShanYanCustomInterface {

    void onClick(Context context, View view);
}
