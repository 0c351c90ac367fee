// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.DeviceLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests the typed keyword as a place in the device.location setting's district, at the
 * setting's point (see DeviceLocation); without the setting nothing is found. Results are posted
 * to the main looper unless destroy() came first.
 */
public class SuggestionSearch {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener mListener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        DeviceLocation device = DeviceLocation.read();
        List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
        SearchResult.ERRORNO error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (device != null && option.mKeyword != null && !option.mKeyword.isEmpty()) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = option.mKeyword;
            info.city = device.city;
            info.district = device.district;
            info.address = device.province + device.city + device.district + device.street;
            info.pt = new LatLng(device.latitude, device.longitude);
            suggestions.add(info);
            error = SearchResult.ERRORNO.NO_ERROR;
        }
        SuggestionResult result = new SuggestionResult(error, suggestions);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
