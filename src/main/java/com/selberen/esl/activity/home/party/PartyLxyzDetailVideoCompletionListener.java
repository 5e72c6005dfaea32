package com.selberen.esl.activity.home.party;

import android.media.MediaPlayer;

/**
 * Implements MediaPlayer's completion callback for PartyLxyzDetailActivity. It ignores the
 * MediaPlayer it is given and calls start on the activity's videoView instead.
 */
class PartyLxyzDetailVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailVideoCompletionListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    // Restart the video once it has finished
    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        activity.videoView.start();
    }
}
