/*
 * Hands a debounced click to ManagerChatActivity.onViewClicked; the ButterKnife base class drops
 * repeat clicks that arrive before it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener7 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener7(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded unchanged, so every ManagerChatClickListener variant lands
        // in one activity method.
        this.activity.onViewClicked(view);
    }
}
