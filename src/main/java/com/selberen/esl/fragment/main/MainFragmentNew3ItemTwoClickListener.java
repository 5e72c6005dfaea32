package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth debounced relay from the binding, again routed into onViewClicked.
 */
class MainFragmentNew3ItemTwoClickListener extends DebouncingOnClickListener {
    final MainFragmentNew3_ViewBinding binding;
    final MainFragmentNew3 fragment;
    MainFragmentNew3ItemTwoClickListener(MainFragmentNew3_ViewBinding binding, MainFragmentNew3 fragment)
    {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
