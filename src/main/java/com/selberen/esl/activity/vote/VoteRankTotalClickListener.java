package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rank screen's total tab bridge. Debouncing comes from the base class, and doClick forwards the view
 * to onViewClicked.
 */
class VoteRankTotalClickListener extends DebouncingOnClickListener {
    final VoteRankActivity activity;
    final VoteRankActivity_ViewBinding binding;

    VoteRankTotalClickListener(VoteRankActivity_ViewBinding voteRankActivity_ViewBinding, VoteRankActivity voteRankActivity) {
        super();
        binding = voteRankActivity_ViewBinding;
        activity = voteRankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
