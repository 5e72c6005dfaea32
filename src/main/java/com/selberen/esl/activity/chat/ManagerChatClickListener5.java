/*
 * Forwards a debounced click to ManagerChatActivity.onViewClicked; the ButterKnife base class
 * suppresses repeat clicks arriving before it re-enables itself.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerChatClickListener5 extends DebouncingOnClickListener {
    final ManagerChatActivity_ViewBinding binding;
    final ManagerChatActivity activity;

    ManagerChatClickListener5(ManagerChatActivity_ViewBinding managerChatActivity_ViewBinding, ManagerChatActivity managerChatActivity) {
        this.binding = managerChatActivity_ViewBinding;
        this.activity = managerChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view reaches the activity as is, so one onViewClicked handles
        // ManagerChatClickListener1 through 7.
        this.activity.onViewClicked(view);
    }
}
