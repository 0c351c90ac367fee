// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * No map tiles here: a plain light view standing for the map. Dragging it pans its BaiduMap
 * (Web Mercator scale, 256-pixel tiles at the current zoom), reported as a gesture.
 */
public class MapView extends View {

    private final BaiduMap mMap = new BaiduMap();
    private float mDownX;
    private float mDownY;
    private LatLng mDownTarget;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xEE));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Empty here; the SDK's MapView needs these calls to follow the activity lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTarget = mMap.getMapStatus().target;
                mMap.startChange(BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mDownTarget == null) {
                    return true;
                }
                float zoom = mMap.getMapStatus().zoom;
                double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, zoom));
                double latitude = mDownTarget.latitude
                        + (event.getY() - mDownY) * degreesPerPixel * Math.cos(Math.toRadians(mDownTarget.latitude));
                double longitude = mDownTarget.longitude - (event.getX() - mDownX) * degreesPerPixel;
                mMap.changeTo(new MapStatus(new LatLng(latitude, longitude), zoom));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mMap.finishChange();
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
