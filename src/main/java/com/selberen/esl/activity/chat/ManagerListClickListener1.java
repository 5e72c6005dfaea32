/*
 * Relays a debounced click to ManagerListActivity.onViewClicked; the ButterKnife base class
 * swallows repeat clicks that come before it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerListClickListener1 extends DebouncingOnClickListener {
    final ManagerListActivity_ViewBinding binding;
    final ManagerListActivity activity;

    ManagerListClickListener1(ManagerListActivity_ViewBinding managerListActivity_ViewBinding, ManagerListActivity managerListActivity) {
        this.binding = managerListActivity_ViewBinding;
        this.activity = managerListActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so both ManagerListClickListener classes
        // share one activity method.
        this.activity.onViewClicked(view);
    }
}
