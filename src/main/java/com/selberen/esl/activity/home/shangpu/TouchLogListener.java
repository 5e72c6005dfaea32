/*
 * Logs each touch event it receives and returns false, so the touch is not consumed and the view's
 * own handling still runs.
 */
package com.selberen.esl.activity.home.shangpu;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch事件，仅记录日志
 */
class TouchLogListener implements View.OnTouchListener {
    final ShangPuActivity activity;

    TouchLogListener(ShangPuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i("jdoe", "onTouch : ");
        return false;
    }
}
