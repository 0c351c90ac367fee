// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.map;

/** An icon drawn on the map; no map is drawn here, so only the type exists. */
public final class BitmapDescriptor {

    private BitmapDescriptor() {
    }
}
