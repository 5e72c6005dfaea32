/*
 * Forwards a debounced click to ManagerListActivity.onViewClicked; the ButterKnife base class
 * ignores repeat taps until it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerListClickListener2 extends DebouncingOnClickListener {
    final ManagerListActivity_ViewBinding binding;
    final ManagerListActivity activity;

    ManagerListClickListener2(ManagerListActivity_ViewBinding managerListActivity_ViewBinding, ManagerListActivity managerListActivity) {
        this.binding = managerListActivity_ViewBinding;
        this.activity = managerListActivity;
    }

    @Override
    public void doClick(View view) {
        // The view reaches the activity as is, so this listener and ManagerListClickListener1 end
        // in the same method.
        this.activity.onViewClicked(view);
    }
}
