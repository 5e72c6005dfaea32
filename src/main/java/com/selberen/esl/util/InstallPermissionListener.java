/*
 * Carries a download result back to a DownloadUpdater: holds the updater, context and completion
 * intent captured when the broadcast arrived, replays the install on grant, and shows a
 * rate-limited toast on refusal.
 */
package com.selberen.esl.util;

import android.content.Context;
import android.content.Intent;

class InstallPermissionListener implements DownloadUpdater.InstallPermissionCallback {
    final DownloadUpdater updater;
    final Context context;
    final Intent intent;
    InstallPermissionListener(DownloadUpdater updater, Context context, Intent intent) {
        this.updater = updater;
        this.context = context;
        this.intent = intent;
    }
    @Override
    public void onGranted() {
        updater.handleDownloadComplete(context, intent);
    }
    @Override
    public void onDenied() {
        ToastUtil.showToastOnce(context, "授权失败，无法安装应用");
    }
}
