package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onViewClicked. DebouncingOnClickListener ignores
 * clicks that arrive while an earlier one is pending.
 */
class MainFragmentNew2UserNameClickListener extends DebouncingOnClickListener {
  final MainFragmentNew2_ViewBinding binding;

  final MainFragmentNew2 fragment;

  MainFragmentNew2UserNameClickListener(MainFragmentNew2_ViewBinding binding,
      MainFragmentNew2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
