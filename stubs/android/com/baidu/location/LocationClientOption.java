// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;
    boolean isNeedAddress;

    /**
     * Ignored here; the SDK uses it to allow GPS.
     */
    public void setOpenGps(boolean openGps) {
    }

    /** The setting's coordinates are handed out as they are, whatever the type. */
    public void setCoorType(String coorType) {
    }

    /** 0: one fix per start(); 1000 ms or more: a fix every span until stop(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
