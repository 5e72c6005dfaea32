package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay that hands the clicked view to MainFragmentNew3.onViewClicked.
 */
class MainFragmentNew3XiaoquClickListener extends DebouncingOnClickListener {
    final MainFragmentNew3_ViewBinding binding;
    final MainFragmentNew3 fragment;
    MainFragmentNew3XiaoquClickListener(MainFragmentNew3_ViewBinding binding, MainFragmentNew3 fragment)
    {
        this.binding=binding;
        this.fragment=fragment;
    }

    /**
     * DebouncingOnClickListener ignores a second tap that arrives before the main loop's next
     * pass.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
