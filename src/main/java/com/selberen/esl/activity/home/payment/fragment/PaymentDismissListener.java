/*
 * Popup dismiss callback tied to a PaymentFragment; onDismiss has an empty body, so closing the
 * popup changes no fragment state.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.widget.PopupWindow;

class PaymentDismissListener implements PopupWindow.OnDismissListener {
    final PaymentFragment fragment;

    PaymentDismissListener(final PaymentFragment paymentFragment) {
        fragment = paymentFragment;
    }

    @Override
    public void onDismiss() {
    }
}
