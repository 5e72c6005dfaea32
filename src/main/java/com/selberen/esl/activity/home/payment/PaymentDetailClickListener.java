/*
 * Forwards a debounced click on a PaymentDetailActivity view to the activity's no-argument
 * onViewClicked, dropping the view.
 */
package com.selberen.esl.activity.home.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentDetailClickListener extends DebouncingOnClickListener {
    final PaymentDetailActivity_ViewBinding binding;
    final PaymentDetailActivity activity;

    PaymentDetailClickListener(PaymentDetailActivity_ViewBinding binding, PaymentDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls doClick only when no earlier click is still pending, so a double tap
     * runs the handler once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
