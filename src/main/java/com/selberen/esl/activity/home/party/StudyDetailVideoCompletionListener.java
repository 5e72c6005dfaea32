/*
 * Restarts the activity's videoView each time playback completes, so the video plays in a loop.
 */
package com.selberen.esl.activity.home.party;

import android.media.MediaPlayer;

/**
 * 视频播放
 */
class StudyDetailVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final PartyStudyDetailActivity activity;

    StudyDetailVideoCompletionListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.videoView.start();
    }
}
