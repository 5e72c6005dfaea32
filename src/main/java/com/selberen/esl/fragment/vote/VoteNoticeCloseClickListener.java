package com.selberen.esl.fragment.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards tv_confirm clicks to VoteNoticeDialogFragment.onViewClicked. That method takes no view,
 * so view is dropped.
 */
class VoteNoticeCloseClickListener extends DebouncingOnClickListener {
    final VoteNoticeDialogFragment_ViewBinding binding;
    final VoteNoticeDialogFragment fragment;

    VoteNoticeCloseClickListener(VoteNoticeDialogFragment_ViewBinding binding, VoteNoticeDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
