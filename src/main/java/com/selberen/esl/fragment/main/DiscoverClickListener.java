/*
 * Debounced click listener that hands the tapped view to DiscoverFragment.onViewClicked, where all
 * of the handling happens.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoverClickListener extends DebouncingOnClickListener {
    final DiscoverFragment_ViewBinding binding;
    final DiscoverFragment fragment;

    DiscoverClickListener(DiscoverFragment_ViewBinding discoverFragment_ViewBinding, DiscoverFragment discoverFragment) {
        binding = discoverFragment_ViewBinding;
        fragment = discoverFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
