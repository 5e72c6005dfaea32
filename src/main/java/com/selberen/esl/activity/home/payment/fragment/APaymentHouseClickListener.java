package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for ll_house. Every bound view goes through the same onViewClicked(View), so the
 * view id picks the action.
 */
class APaymentHouseClickListener extends DebouncingOnClickListener {
    final APaymentFragment_ViewBinding binding;
    final APaymentFragment fragment;

    APaymentHouseClickListener(final APaymentFragment_ViewBinding aPaymentFragment_ViewBinding,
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
