// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() posts a fix (from the device.location setting, see DeviceLocation) to the registered
 * listeners on the main looper, then again every scan span (if 1000 ms or more) until stop().
 * Without the setting each fix is a failed one: TypeCriteriaException at 0,0.
 */
public final class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = currentFix();
            for (BDAbstractLocationListener listener : mListeners) {
                listener.onReceiveLocation(location);
            }
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    /**
     * The context is unused here; the SDK needs it to reach the device's location services.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option == null ? new LocationClientOption() : option;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mDeliver);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mDeliver);
    }

    private BDLocation currentFix() {
        DeviceLocation device = DeviceLocation.read();
        if (device == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null);
        }
        return new BDLocation(BDLocation.TypeNetWorkLocation, device.latitude, device.longitude,
                mOption.isNeedAddress ? device.city : null);
    }
}
