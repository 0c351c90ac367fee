// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.location;

/** One location fix (or a failed one, with the failure type and no position). */
public class BDLocation {

    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix could be had. */
    public static final int TypeCriteriaException = 62;

    private final int mLocType;
    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;

    BDLocation(int locType, double latitude, double longitude, String city) {
        mLocType = locType;
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** The city, when the option asked for the address; else null. */
    public String getCity() {
        return mCity;
    }

    /** Accuracy in metres; not known here. */
    public float getRadius() {
        // Always 0 in this stub; the SDK reports the fix's accuracy radius.
        return 0f;
    }

    /** Heading in degrees; not known here. */
    public float getDirection() {
        return 0f;
    }
}
