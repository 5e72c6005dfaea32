/*
 * Starts the game download from a dialog on VoteProjectDetailActivity: a progress listener built
 * from this object is attached to the activity's download helper, the download begins, and the
 * dialog is dismissed.
 */
package com.selberen.esl.activity.vote;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

class VoteDownloadClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Context context;
    final VoteProjectDetailActivity activity;

    VoteDownloadClickListener(VoteProjectDetailActivity activity, AlertDialog dialog, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        activity.mDownloadManager.setProgressListener(new VoteDownloadProgressListener(this));
        activity.mDownloadManager.startDownload("https://download.example/app/game.apk","示例游戏","下载中......");
        dialog.dismiss();
    }
}
