/*
 * ButterKnife click adapter attached by the binding to home_password_cancelBtn:
 * DebouncingOnClickListener drops rapid repeat clicks, and doClick forwards the view to
 * VoteEnterDialogFragment.onViewClicked.
 */
package com.selberen.esl.fragment.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteEnterCancelClickListener extends DebouncingOnClickListener {
    final VoteEnterDialogFragment_ViewBinding binding;
    final VoteEnterDialogFragment fragment;

    VoteEnterCancelClickListener(VoteEnterDialogFragment_ViewBinding binding, VoteEnterDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
