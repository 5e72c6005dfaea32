package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rank screen's back button bridge. The base class filters repeat clicks, then onViewClicked receives
 * the clicked view.
 */
class VoteRankBackClickListener extends DebouncingOnClickListener {
    final VoteRankActivity activity;
    final VoteRankActivity_ViewBinding binding;

    VoteRankBackClickListener(VoteRankActivity_ViewBinding voteRankActivity_ViewBinding, VoteRankActivity voteRankActivity) {
        super();
        binding = voteRankActivity_ViewBinding;
        activity = voteRankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
