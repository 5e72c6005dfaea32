package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onViewClicked, passing along the clicked view.
 */
class MainFragmentNew2RepairBusinessClickListener extends DebouncingOnClickListener {
  final MainFragmentNew2_ViewBinding binding;

  final MainFragmentNew2 fragment;

  MainFragmentNew2RepairBusinessClickListener(MainFragmentNew2_ViewBinding binding, MainFragmentNew2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
