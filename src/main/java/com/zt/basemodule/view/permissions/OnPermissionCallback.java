/*
 * Reports a request's outcome: all granted, or the denied ones with a flag for permanent denial.
 */
package com.zt.basemodule.view.permissions;

import java.util.List;

/**
 * 权限申请结果
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all, int[] grantResults);

    void onDenied(List<String> permissions, boolean never, int[] grantResults);
}
