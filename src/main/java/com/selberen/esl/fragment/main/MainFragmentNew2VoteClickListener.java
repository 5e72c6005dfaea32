package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentNew2VoteClickListener extends DebouncingOnClickListener {
    final MainFragmentNew2_ViewBinding binding;
    final MainFragmentNew2 target;

    MainFragmentNew2VoteClickListener(MainFragmentNew2_ViewBinding binding, MainFragmentNew2 target) {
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
