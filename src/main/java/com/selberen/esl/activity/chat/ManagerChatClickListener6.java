/*
 * Relays a debounced click to ManagerChatActivity.onViewClicked; the ButterKnife base class
 * discards repeat clicks until it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener6 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener6(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through untouched, so the same activity method serves this listener and
        // its six siblings.
        this.activity.onViewClicked(view);
    }
}
