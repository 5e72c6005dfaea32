package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onViewClicked, passing along the clicked view.
 */
class MyFragmentNew2OrderLeadBackClickListener extends DebouncingOnClickListener {
  final MyFragmentNew2_ViewBinding binding;

  final MyFragmentNew2 fragment;

  MyFragmentNew2OrderLeadBackClickListener(MyFragmentNew2_ViewBinding binding, MyFragmentNew2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
