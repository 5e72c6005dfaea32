/*
 * Debounced click listener that calls VoteLoginActivity.onViewClicked, which takes no view, so any
 * view bound to it runs the same login action.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteLoginClickListener extends DebouncingOnClickListener {
    final VoteLoginActivity_ViewBinding binding;
    final VoteLoginActivity activity;

    VoteLoginClickListener(VoteLoginActivity_ViewBinding viewBinding, VoteLoginActivity voteLoginActivity) {
        this.binding = viewBinding;
        this.activity = voteLoginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
