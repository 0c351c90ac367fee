// Stand-in for the Hyphenate (Easemob) chat SDK (not served with a JVM build; fronts a chat server):
// a small in-memory chat store with only the members this app calls.
package com.hyphenate.chat;

import java.io.File;

/** An image: its local file and, once sent or for a received image, its remote URL. */
public class EMImageMessageBody extends EMMessageBody {

    private final String mLocalUrl;
    private String mRemoteUrl;

    public EMImageMessageBody(File imageFile) {
        mLocalUrl = imageFile == null ? null : imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        mRemoteUrl = remoteUrl;
    }
}
