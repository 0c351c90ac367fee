// Stand-in for the Getui push SDK (native, fronting a push service; not served by any registry):
// only the members this app calls.
package com.igexin.sdk.message;

/** A pass-through push: the payload the app's server sent, as bytes. */
public class GTTransmitMessage {

    private final byte[] mPayload;

    public GTTransmitMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
