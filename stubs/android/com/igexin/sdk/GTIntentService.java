// Stand-in for the Getui push SDK (native, fronting a push service; not served by any registry):
// only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * The app's receiver of pushes, registered with PushManager.registerPushIntentService; the SDK
 * hands it each message that arrives.
 */
public abstract class GTIntentService {

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);
}
