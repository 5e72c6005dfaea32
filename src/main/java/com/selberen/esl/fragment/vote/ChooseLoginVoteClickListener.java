/*
 * ButterKnife click adapter attached by the binding to bt_vote_second: DebouncingOnClickListener
 * drops rapid repeat clicks, and doClick forwards the view to
 * ChooseLoginDialogFragment.onViewClicked.
 */
package com.selberen.esl.fragment.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLoginVoteClickListener extends DebouncingOnClickListener {
    final ChooseLoginDialogFragment_ViewBinding binding;
    final ChooseLoginDialogFragment fragment;

    ChooseLoginVoteClickListener(ChooseLoginDialogFragment_ViewBinding binding, ChooseLoginDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
