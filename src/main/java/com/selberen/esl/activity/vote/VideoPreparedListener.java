/*
 * Runs once the ad video is ready. It hides the loading view and, if isCount is set, shows the
 * timer label and starts the countdown. It then starts playback and, if isGame is set, shows the
 * game button wired to DownloadClickListener.
 */
package com.selberen.esl.activity.vote;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final ShowADActivity activity;

    VideoPreparedListener(ShowADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.activity.hideLoading();
        if (this.activity.isCount) {
            this.activity.tv_time.setVisibility(View.VISIBLE);
            this.activity.countDownTimer.start();
        }

        this.activity.videoView.start();
        if (this.activity.isGame) {
            this.activity.tv_game.setVisibility(View.VISIBLE);
            this.activity.tv_game.setOnClickListener(new DownloadClickListener(this));
        }

    }
}
