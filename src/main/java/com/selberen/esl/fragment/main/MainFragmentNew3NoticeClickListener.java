package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentNew3NoticeClickListener extends DebouncingOnClickListener {
    final MainFragmentNew3_ViewBinding binding;
    final MainFragmentNew3 target;

    MainFragmentNew3NoticeClickListener(MainFragmentNew3_ViewBinding binding, MainFragmentNew3 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called when the view is clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
