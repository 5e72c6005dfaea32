/*
 * Passes a debounced click straight to VoteProjectActivity.onViewClicked with the same view, so
 * all handling happens in the activity. Rapid repeat clicks are filtered by the ButterKnife base
 * class.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteProjectNoticeRowClickListener extends DebouncingOnClickListener {
    final VoteProjectActivity_ViewBinding binding;
    final VoteProjectActivity activity;

    VoteProjectNoticeRowClickListener(VoteProjectActivity_ViewBinding binding, VoteProjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
