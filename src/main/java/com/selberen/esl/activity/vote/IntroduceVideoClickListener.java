package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as IntroduceProjectClickListener, bound to the video button; onViewClicked tells the views
 * apart by id.
 */
class IntroduceVideoClickListener extends DebouncingOnClickListener {
    final VoteIntroduceActivity_ViewBinding binding;
    final VoteIntroduceActivity activity;

    IntroduceVideoClickListener(VoteIntroduceActivity_ViewBinding viewBinding, VoteIntroduceActivity voteIntroduceActivity) {
        this.binding = viewBinding;
        this.activity = voteIntroduceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
