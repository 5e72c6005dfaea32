/*
 * Restarts the activity's VideoView each time playback finishes, so the video plays in a loop
 * until something else stops it.
 */
package com.selberen.esl.activity.home.party;

import android.media.MediaPlayer;

class PartyDyfcCompletionListener implements MediaPlayer.OnCompletionListener {
    final PartyDyfcDetailActivity activity;

    PartyDyfcCompletionListener(PartyDyfcDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.videoView.start();
    }
}
