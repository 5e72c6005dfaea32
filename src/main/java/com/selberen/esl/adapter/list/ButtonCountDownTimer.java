/*
 * Re-enables a door row's download, permission and door buttons once its countdown ends, and logs
 * the remaining milliseconds on each tick. DoorListAdapter.disableButtonsTemporarily disables
 * those buttons, then creates and starts this timer.
 */
package com.selberen.esl.adapter.list;

import android.os.CountDownTimer;

import com.selberen.esl.util.LogUtil;

/**
 * 打开门禁按钮禁用计时器
 */
class ButtonCountDownTimer extends CountDownTimer{

    final DoorListAdapter outer;
    final DoorListAdapter.DoorViewHolder holder;

    ButtonCountDownTimer(DoorListAdapter outer, long millisInFuture, long countDownInterval, DoorListAdapter.DoorViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.downloadLayout.setEnabled(true);
        holder.permissionLayout.setEnabled(true);
        holder.doorButtonLayout.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With the 1000 ms interval the adapter passes, this logs about once a second until the
        // timer finishes.
        LogUtil.log(millisUntilFinished +"---");
    }
}
