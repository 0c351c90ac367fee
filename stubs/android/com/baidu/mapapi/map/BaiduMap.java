// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The map's state: its status (centre and zoom) and the "my location" layer. setMapStatus moves it
 * at once and tells the status listener (start, change, finish); a drag on the MapView does the
 * same with REASON_GESTURE.
 */
public class BaiduMap {

    /** The SDK's zoom level when nobody has set one. */
    static final float DEFAULT_ZOOM = 12f;

    private MapStatus mStatus = new MapStatus(new LatLng(0, 0), DEFAULT_ZOOM);
    private OnMapStatusChangeListener mListener;
    private MyLocationConfiguration mLocationConfiguration;
    private MyLocationData mLocationData;
    private boolean mMyLocationEnabled;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) {
            return;
        }
        MapStatus status = update.status.target == null
                ? new MapStatus(mStatus.target, update.status.zoom) : update.status;
        startChange(OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        changeTo(status);
        finishChange();
    }

    void startChange(int reason) {
        if (mListener != null) {
            mListener.onMapStatusChangeStart(mStatus);
            mListener.onMapStatusChangeStart(mStatus, reason);
        }
    }

    void changeTo(MapStatus status) {
        mStatus = status;
        if (mListener != null) {
            mListener.onMapStatusChange(status);
        }
    }

    void finishChange() {
        if (mListener != null) {
            mListener.onMapStatusChangeFinish(mStatus);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mListener = listener;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    /**
     * Only stored here; the SDK draws this location on the map.
     */
    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
