// Stand-in for the Getui push SDK (native, fronting a push service; not served by any registry):
// only the members this app calls, plus initialize().
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * The push client id: like the real SDK, there is none (null) until initialize() has run in this
 * process; the first initialize() on a device makes a random id and keeps it in the app's
 * SharedPreferences, so the same id comes back on later runs. There is no push server here:
 * {@link #deliverMessage} (stand-in only) brings in what it would send, to the registered service.
 */
public class PushManager {

    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";

    private static final PushManager INSTANCE = new PushManager();

    private String mClientId;
    private Class<? extends GTIntentService> mService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, id).apply();
        }
        mClientId = id;
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        mService = service;
    }

    /** Stand-in only: a pass-through message arrives; the registered service gets it on the calling thread. */
    public void deliverMessage(Context context, byte[] payload) {
        Class<? extends GTIntentService> service;
        synchronized (this) {
            service = mClientId == null ? null : mService;
        }
        if (service == null) {
            return;
        }
        try {
            service.getDeclaredConstructor().newInstance().onReceiveMessageData(context, new GTTransmitMessage(payload));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client id, or null before initialize(). */
    public synchronized String getClientid(Context context) {
        return mClientId;
    }
}
