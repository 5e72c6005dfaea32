/*
 * Forwards a debounced click to MessageActivity.onViewClicked(); ButterKnife's
 * DebouncingOnClickListener base class filters out rapid repeat clicks before doClick is reached.
 */
package com.selberen.esl.activity.home.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {

    final MessageActivity activity;
    final MessageActivity_ViewBinding binding;

    BindingClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
