/*
 * ButterKnife click adapter: DebouncingOnClickListener drops rapid repeat clicks and passes the
 * remaining one to doClick, which forwards the view to ChooseLoginDialogFragment.onViewClicked;
 * the binding attaches it to bt_reserve_first.
 */
package com.selberen.esl.fragment.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLoginReserveClickListener extends DebouncingOnClickListener {
    final ChooseLoginDialogFragment_ViewBinding binding;
    final ChooseLoginDialogFragment fragment;

    ChooseLoginReserveClickListener(ChooseLoginDialogFragment_ViewBinding binding, ChooseLoginDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
