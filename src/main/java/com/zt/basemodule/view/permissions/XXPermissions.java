/*
 * A builder-style permission request: with wraps an activity, permission sets the list, and
 * request checks each entry. When every entry is already granted, onGranted runs synchronously.
 * Otherwise a headless RequestFragment is added to a FragmentActivity; it asks for only the
 * missing permissions once it resumes, reports the result and removes itself.
 */
package com.zt.basemodule.view.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请：已全部授予时在 request 内同步回调 onGranted；否则弹出系统授权框，结果经一个无界面 Fragment 回调
 */
public class XXPermissions {

    private final Activity mActivity;
    /**
     * Defaults to an empty array, so a request with no permissions reports everything granted at
     * once.
     */
    private String[] mPermissions = new String[0];

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String[] permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // A new int array holds only zeros, which equals PERMISSION_GRANTED, so every result
            // reads as granted.
            int[] results = new int[mPermissions.length];
            callback.onGranted(Arrays.asList(mPermissions), true, results);
        } else if (mActivity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = denied.toArray(new String[0]);
            fragment.mCallback = callback;
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }
    }

    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        OnPermissionCallback mCallback;

        @Override
        public void onResume() {
            super.onResume();
            // Cleared once the result arrives, so resuming after the system dialog does not ask
            // again.
            if (mPermissions != null) {
                requestPermissions(mPermissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            mPermissions = null;
            if (denied.isEmpty()) {
                mCallback.onGranted(granted, true, grantResults);
            } else {
                // For example, with CAMERA granted and STORAGE denied, only STORAGE is reported.
                // never is true when the system would show no rationale for the first denied
                // permission, which after a denial marks a permanent refusal.
                mCallback.onDenied(denied, !shouldShowRequestPermissionRationale(denied.get(0)), grantResults);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
