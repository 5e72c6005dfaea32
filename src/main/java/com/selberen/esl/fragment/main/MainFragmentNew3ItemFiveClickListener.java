package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentNew3ItemFiveClickListener extends DebouncingOnClickListener {
  final MainFragmentNew3_ViewBinding binding;
  final MainFragmentNew3 fragment;

  MainFragmentNew3ItemFiveClickListener(MainFragmentNew3_ViewBinding binding, MainFragmentNew3 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs through Butter Knife's debouncing base, so a repeat tap within the same frame is dropped.
   */
  @Override
  public void doClick(View view) {
    // Every click on this binding is forwarded to the fragment's shared onViewClicked handler.
    this.fragment.onViewClicked(view);
  }
}
