/*
 * Touch listener for PaymentFragment that only logs each event; returning false leaves the touch
 * unconsumed, so the view's own handling still runs.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PaymentTouchListener implements View.OnTouchListener {
    final PaymentFragment fragment;

    PaymentTouchListener(final PaymentFragment paymentFragment) {
        fragment = paymentFragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        Log.i("jdoe", "onTouch : ");
        return false;
    }
}
