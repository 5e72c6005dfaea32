/*
 * Relays a debounced click to ManagerChatActivity.onViewClicked; the ButterKnife base class
 * swallows repeat clicks that arrive before it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener1 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener1(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so one activity method serves
        // ManagerChatClickListener1 through 7.
        this.activity.onViewClicked(view);
    }
}
