/*
 * Acts on the permission request's outcome for SearchParkActivity: location starts only when every
 * permission was granted, otherwise getPermission is called again with a location prompt.
 */
package com.selberen.esl.activity.sys;

import com.selberen.esl.util.CameraPermissionHelper;

class SearchParkPermissionCallback implements CameraPermissionHelper.PermissionCallback {
    final SearchParkActivity activity;

    SearchParkPermissionCallback(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted) {
        if (allGranted) {
            activity.startLocationClient();
        } else {
            activity.getPermission("请授权APP获取位置信息权限！");
        }
    }
}
