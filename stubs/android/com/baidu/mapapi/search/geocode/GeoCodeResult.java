// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng mLocation;

    GeoCodeResult(ERRORNO error, LatLng location) {
        super(error);
        mLocation = location;
    }

    /** The point found, or null. */
    public LatLng getLocation() {
        return mLocation;
    }

    @Override
    public String toString() {
        return "GeoCodeResult{error=" + error + ", location=" + mLocation + "}";
    }
}
