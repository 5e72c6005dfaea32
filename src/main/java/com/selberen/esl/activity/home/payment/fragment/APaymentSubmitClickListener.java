/*
 * Passes a click on a bound APaymentFragment view on to onViewClicked(view), with the view
 * unchanged; extending DebouncingOnClickListener means a quick double tap yields one call.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class APaymentSubmitClickListener extends DebouncingOnClickListener {
    final APaymentFragment_ViewBinding binding;
    final APaymentFragment fragment;

    APaymentSubmitClickListener(final APaymentFragment_ViewBinding aPaymentFragment_ViewBinding,
                          final APaymentFragment aPaymentFragment) {
        super();
        binding = aPaymentFragment_ViewBinding;
        fragment = aPaymentFragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onViewClicked(view);
    }
}
