/*
 * Routes a click from the detail screen to VoteProjectDetailActivity.onViewClicked;
 * DebouncingOnClickListener calls doClick only for clicks it does not filter as repeats, and the
 * view is passed on unchanged.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteProjectDetailClickListener extends DebouncingOnClickListener {
    final VoteProjectDetailActivity activity;
    final VoteProjectDetailActivity_ViewBinding binding;

    VoteProjectDetailClickListener(VoteProjectDetailActivity_ViewBinding voteProjectDetailActivity_ViewBinding, VoteProjectDetailActivity voteProjectDetailActivity) {
        super();
        binding = voteProjectDetailActivity_ViewBinding;
        activity = voteProjectDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
