/*
 * Debounced click listener that passes the clicked view to VoteIntroduceActivity.onViewClicked,
 * which chooses the action by view id. DebouncingOnClickListener drops rapid repeat taps before
 * doClick runs.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroduceProjectClickListener extends DebouncingOnClickListener {
    final VoteIntroduceActivity_ViewBinding binding;
    final VoteIntroduceActivity activity;

    IntroduceProjectClickListener(VoteIntroduceActivity_ViewBinding viewBinding, VoteIntroduceActivity voteIntroduceActivity) {
        this.binding = viewBinding;
        this.activity = voteIntroduceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
