/*
 * Groups the manifest permissions a feature needs, so callers can request them together.
 */
package com.zt.basemodule.view.permissions;

import android.Manifest;

/**
 * 权限组
 */
public final class Permission {

    /**
     * Each array is passed whole to XXPermissions.permission, which checks every entry.
     */
    public static final class Group {
        /** 拍照与相册 */
        public static final String[] PHOTO = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        /** 定位 */
        public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
