/*
 * Relays a debounced click to ManagerChatActivity.onViewClicked; the ButterKnife base class drops
 * repeat clicks that come before it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener2 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener2(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through unchanged, letting the same activity method handle every
        // ManagerChatClickListener variant.
        this.activity.onViewClicked(view);
    }
}
