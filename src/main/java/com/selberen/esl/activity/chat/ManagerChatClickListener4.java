/*
 * Passes a debounced click on to ManagerChatActivity.onViewClicked; repeat clicks before the
 * ButterKnife base class re-enables itself never reach doClick.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener4 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener4(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed over unchanged, so this listener shares one activity method with the
        // other chat listeners.
        this.activity.onViewClicked(view);
    }
}
