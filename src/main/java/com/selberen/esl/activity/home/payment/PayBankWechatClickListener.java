/*
 * Forwards a debounced click on a PayBankActivity view to the activity's onViewClicked, passing
 * along the view that was tapped.
 */
package com.selberen.esl.activity.home.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayBankWechatClickListener extends DebouncingOnClickListener {
    final PayBankActivity_ViewBinding binding;
    final PayBankActivity activity;

    PayBankWechatClickListener(PayBankActivity_ViewBinding binding, PayBankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls doClick only when no earlier click is still pending, so a double tap is
     * handled once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
