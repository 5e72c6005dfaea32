/*
 * Restarts the ad's VideoView each time playback completes, so the ad video keeps playing in a
 * loop.
 */
package com.selberen.esl.activity.vote;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final ShowADActivity activity;

    VideoCompletionListener(ShowADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.activity.videoView.start();
    }
}
