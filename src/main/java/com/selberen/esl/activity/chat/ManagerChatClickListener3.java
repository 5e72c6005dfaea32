/*
 * Forwards a debounced click to ManagerChatActivity.onViewClicked; the ButterKnife base class
 * ignores repeat taps until it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener3 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener3(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the clicked view itself, so a single onViewClicked serves all
        // seven chat listeners.
        this.activity.onViewClicked(view);
    }
}
