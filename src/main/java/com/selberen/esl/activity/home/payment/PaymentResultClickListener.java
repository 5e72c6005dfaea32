/*
 * Forwards a debounced click on the PaymentResultActivity confirm button to the activity's
 * no-argument onViewClicked.
 */
package com.selberen.esl.activity.home.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentResultClickListener extends DebouncingOnClickListener {
    final PaymentResultActivity_ViewBinding binding;
    final PaymentResultActivity activity;

    PaymentResultClickListener(PaymentResultActivity_ViewBinding binding, PaymentResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls doClick only when no earlier click is still pending, so a double tap
     * confirms once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
