/*
 * Closes the score screen when its back view is clicked, by finishing the activity.
 */
package com.selberen.esl.activity.my.score;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ScoreActivity activity;

    BackClickListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
