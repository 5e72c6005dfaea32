/*
 * Posted to the UI thread when the vote countdown ends. It sets the ad activity's isFinish flag
 * and turns the time label into an enabled button for voting.
 */
package com.selberen.esl.activity.vote;

class EnableVoteRunnable implements Runnable {
    final VoteCountDownTimer timer;

    EnableVoteRunnable(VoteCountDownTimer voteCountDownTimer) {
        this.timer = voteCountDownTimer;
    }

    @Override
    public void run() {
        this.timer.activity.isFinish = true;
        this.timer.activity.tv_time.setEnabled(true);
        this.timer.activity.tv_time.setText("点击投票");
    }
}
