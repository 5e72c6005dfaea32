package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as IntroduceProjectClickListener, for the back view; onViewClicked tells the views apart
 * by id.
 */
class IntroduceBackClickListener extends DebouncingOnClickListener {
    final VoteIntroduceActivity_ViewBinding binding;
    final VoteIntroduceActivity activity;

    IntroduceBackClickListener(VoteIntroduceActivity_ViewBinding viewBinding, VoteIntroduceActivity voteIntroduceActivity) {
        this.binding = viewBinding;
        this.activity = voteIntroduceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
