/*
 * Handles the storage permission dialog for the launch screen. A denial asks the user in a toast
 * to allow SD card read and write, while a grant or the dialog finishing moves on to the
 * auto-login check.
 */
package com.selberen.esl.activity.sys;

import me.weyye.hipermission.PermissionCallback;

class LaunchSdPermissionListener implements PermissionCallback {
    final LaunchActivity activity;

    LaunchSdPermissionListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeny(String permissionName, int permissionIsObtain) {
        activity.showToast("请打开SD卡读写权限");
    }

    @Override
    public void onGuarantee(String permissionName, int permissionIsObtain) {
        activity.isAutoLogin();
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {
        activity.isAutoLogin();
    }
}
