/*
 * Click handler for the game button, reached through a VideoPreparedListener. A tap sets the ad
 * activity's isFinish flag and then starts its APK download dialog with the activity's context.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final VideoPreparedListener preparedListener;

    DownloadClickListener(VideoPreparedListener videoPreparedListener) {
        this.preparedListener = videoPreparedListener;
    }

    @Override
    public void onClick(View v) {
        this.preparedListener.activity.isFinish = true;
        this.preparedListener.activity.downloadAPK(this.preparedListener.activity.context);
    }
}
