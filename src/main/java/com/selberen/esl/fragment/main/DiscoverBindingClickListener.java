/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * fragment.onViewClicked; repeat clicks are dropped until the listener re-enables itself on the
 * main thread.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoverBindingClickListener extends DebouncingOnClickListener {
    final DiscoverFragment_ViewBinding binding;
    final DiscoverFragment fragment;

    DiscoverBindingClickListener(DiscoverFragment_ViewBinding discoverFragment_ViewBinding, DiscoverFragment discoverFragment) {
        binding = discoverFragment_ViewBinding;
        fragment = discoverFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
