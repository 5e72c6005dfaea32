/*
 * Countdown for the ad screen. Each tick writes the remaining whole seconds into tv_time, and
 * onFinish posts EnableVoteRunnable to the UI thread.
 */
package com.selberen.esl.activity.vote;

import android.os.CountDownTimer;

class VoteCountDownTimer extends CountDownTimer {
    final ShowADActivity activity;

    VoteCountDownTimer(ShowADActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.runOnUiThread(new EnableVoteRunnable(this));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        this.activity.tv_time.setText((int) (millisUntilFinished / 1000L) + "秒后点击投票");
    }
}
