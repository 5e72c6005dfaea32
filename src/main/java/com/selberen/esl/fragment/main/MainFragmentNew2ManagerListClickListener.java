package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MainFragmentNew2.onViewClicked. The stored binding reference is not
 * read here.
 */
class MainFragmentNew2ManagerListClickListener extends DebouncingOnClickListener {
    final MainFragmentNew2_ViewBinding binding;
    final MainFragmentNew2 fragment;

    MainFragmentNew2ManagerListClickListener(MainFragmentNew2_ViewBinding mainFragmentNew2_ViewBinding, MainFragmentNew2 mainFragmentNew2) {
        binding = mainFragmentNew2_ViewBinding;
        fragment = mainFragmentNew2;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
