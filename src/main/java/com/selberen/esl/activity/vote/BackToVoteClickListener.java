/*
 * Click handler that passes every tap straight to backToVote on the ShowADActivity it was built
 * with.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

class BackToVoteClickListener implements View.OnClickListener {
    final ShowADActivity activity;

    BackToVoteClickListener(ShowADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.backToVote();
    }
}
