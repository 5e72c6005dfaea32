/*
 * A CountDownTimer tied to one DoorListAdapter3 row: when the countdown ends it re-enables that
 * row's two door buttons and its single-door layout, and on each tick it only logs the remaining
 * milliseconds.
 */
package com.selberen.esl.adapter.list;

import android.os.CountDownTimer;

import com.selberen.esl.util.LogUtil;

class DoorCodeCountDownTimer extends CountDownTimer {

    final DoorListAdapter3 adapter;

    final DoorListAdapter3.DoorViewHolder holder;

    DoorCodeCountDownTimer(DoorListAdapter3 adapter, long millisInFuture, long countDownInterval, DoorListAdapter3.DoorViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.firstDoorButton.setEnabled(true);
        holder.secondDoorButton.setEnabled(true);
        holder.singleDoorLayout.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing on screen changes while the timer counts down.
        LogUtil.log(millisUntilFinished + "---");
    }
}
