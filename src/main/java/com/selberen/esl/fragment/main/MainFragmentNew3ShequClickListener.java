package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced relay from the view binding; it also forwards the clicked view to
 * onViewClicked.
 */
class MainFragmentNew3ShequClickListener extends DebouncingOnClickListener {
    final MainFragmentNew3_ViewBinding binding;
    final MainFragmentNew3 fragment;
    MainFragmentNew3ShequClickListener(MainFragmentNew3_ViewBinding binding, MainFragmentNew3 fragment)
    {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
