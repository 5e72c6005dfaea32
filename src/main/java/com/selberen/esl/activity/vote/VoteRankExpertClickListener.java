/*
 * Passes clicks from the view it is attached to on to VoteRankActivity.onViewClicked after
 * DebouncingOnClickListener has filtered repeat clicks, forwarding the view unchanged.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteRankExpertClickListener extends DebouncingOnClickListener {
    final VoteRankActivity activity;
    final VoteRankActivity_ViewBinding binding;

    VoteRankExpertClickListener(VoteRankActivity_ViewBinding voteRankActivity_ViewBinding, VoteRankActivity voteRankActivity) {
        super();
        binding = voteRankActivity_ViewBinding;
        activity = voteRankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
