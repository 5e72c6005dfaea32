/*
 * Debounced ButterKnife click handler for a bound APaymentFragment view: DebouncingOnClickListener
 * drops rapid repeat taps, and doClick passes the clicked view unchanged to onViewClicked.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class APaymentSearchClickListener extends DebouncingOnClickListener {
    final APaymentFragment_ViewBinding binding;
    final APaymentFragment fragment;

    APaymentSearchClickListener(final APaymentFragment_ViewBinding aPaymentFragment_ViewBinding,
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
