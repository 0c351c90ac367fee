// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.search.core;

/** The outcome of a search: NO_ERROR, or RESULT_NOT_FOUND when the device has no location setting. */
public class SearchResult {

    /**
     * Only two codes exist in this stub; the SDK's enum has many more, such as network and key
     * errors.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
