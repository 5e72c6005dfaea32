package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onViewClicked, passing along the clicked view.
 */
class MyFragmentNewExitLoginClickListener extends DebouncingOnClickListener {
  final MyFragmentNew_ViewBinding binding;

  final MyFragmentNew fragment;

  MyFragmentNewExitLoginClickListener(MyFragmentNew_ViewBinding binding, MyFragmentNew fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
