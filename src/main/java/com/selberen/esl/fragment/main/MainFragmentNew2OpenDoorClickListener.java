package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MainFragmentNew2.onViewClicked. The binding reference is stored but
 * not read here.
 */
class MainFragmentNew2OpenDoorClickListener extends DebouncingOnClickListener {
    final MainFragmentNew2_ViewBinding binding;
    final MainFragmentNew2 fragment;

    MainFragmentNew2OpenDoorClickListener(MainFragmentNew2_ViewBinding mainFragmentNew2_ViewBinding, MainFragmentNew2 mainFragmentNew2) {
        binding = mainFragmentNew2_ViewBinding;
        fragment = mainFragmentNew2;
    }

    /**
     * The base class ignores further clicks until it re-enables itself on the main thread, so a
     * quick double tap reaches onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
