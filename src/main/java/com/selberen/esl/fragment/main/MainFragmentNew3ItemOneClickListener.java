package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced relay; it sends the clicked view on to MainFragmentNew3.onViewClicked.
 */
class MainFragmentNew3ItemOneClickListener extends DebouncingOnClickListener {
    final MainFragmentNew3_ViewBinding binding;
    final MainFragmentNew3 fragment;
    MainFragmentNew3ItemOneClickListener(MainFragmentNew3_ViewBinding binding, MainFragmentNew3 fragment)
    {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
