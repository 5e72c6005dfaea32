package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rank screen's people tab bridge. Repeat clicks are debounced, and the clicked view is handed
 * unchanged to onViewClicked.
 */
class VoteRankPeopleClickListener extends DebouncingOnClickListener {
    final VoteRankActivity activity;
    final VoteRankActivity_ViewBinding binding;

    VoteRankPeopleClickListener(VoteRankActivity_ViewBinding voteRankActivity_ViewBinding, VoteRankActivity voteRankActivity) {
        super();
        binding = voteRankActivity_ViewBinding;
        activity = voteRankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
