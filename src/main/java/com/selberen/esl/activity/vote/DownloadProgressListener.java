/*
 * Receives DownloadUpdater progress for the ad screen and logs every update. It shows one
 * completion toast per activity, using the isDownloadFinish flag stored on ShowADActivity.
 */
package com.selberen.esl.activity.vote;

import android.content.Context;

import com.selberen.esl.util.DownloadUpdater;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.ToastUtil;

class DownloadProgressListener implements DownloadUpdater.ProgressListener {
    final ShowADActivity activity;
    final Context context;

    DownloadProgressListener(ShowADActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onProgress(int progress, int max) {
        LogUtil.log("current:" + progress + "---total:" + max);
        // A finished download needs progress equal to a nonzero max. The max check skips a 0-of-0
        // report, and the flag stops later duplicate reports from showing the toast again.
        if (progress == max && max != 0 && !this.activity.isDownloadFinish) {
            this.activity.isDownloadFinish = true;
            LogUtil.log("current:" + progress + "---total:" + max);
            ToastUtil.showToast(this.context, "下载完成");
        }
    }
}
