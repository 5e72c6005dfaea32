/*
 * Routes a debounced click to PaymentFragment.onViewClicked. The fragment's switch on the clicked
 * view's id then picks the submit path; the binding is held too.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final PaymentFragment_ViewBinding binding;
  final PaymentFragment fragment;

  SubmitClickListener(PaymentFragment_ViewBinding binding, PaymentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
