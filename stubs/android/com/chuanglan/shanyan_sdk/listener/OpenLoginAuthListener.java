// Stand-in for the Shanyan one-key sign-in SDK (fronts the carriers' number service; not served by any
// registry): only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
