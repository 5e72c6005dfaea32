/*
 * Permission callback for SearchParkMapActivity. A grant starts the location client, and a refusal
 * passes a fixed prompt message to getPermission.
 */
package com.selberen.esl.activity.sys;

import com.selberen.esl.util.CameraPermissionHelper;

class SearchParkMapLocationPermissionListener implements CameraPermissionHelper.PermissionCallback {
    final SearchParkMapActivity activity;


    SearchParkMapLocationPermissionListener(SearchParkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if(result) {
            this.activity.startLocationClient();
        } else {
            this.activity.getPermission("请授权APP获取位置信息权限！");
        }

    }
}
