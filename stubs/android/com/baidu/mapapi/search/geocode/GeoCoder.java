// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.DeviceLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Geocoding against the one place known here, the device.location setting (see DeviceLocation):
 * an address geocodes to the setting's point, and a point reverse-geocodes to the setting's
 * address parts (with the asked point as location). Without the setting both find nothing.
 * Results are posted to the main looper, to the listener set at that time, unless destroy() came
 * first.
 */
public class GeoCoder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        // The option's city and address are never read, so every address gives the setting's
        // point, unlike the service, which looks the address up.
        DeviceLocation device = DeviceLocation.read();
        GeoCodeResult result = device == null
                ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, new LatLng(device.latitude, device.longitude));
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        DeviceLocation device = DeviceLocation.read();
        ReverseGeoCodeResult result;
        if (device == null || option.mLocation == null) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null);
        } else {
            ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
            address.province = device.province;
            address.city = device.city;
            address.district = device.district;
            address.street = device.street;
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.mLocation, address);
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
