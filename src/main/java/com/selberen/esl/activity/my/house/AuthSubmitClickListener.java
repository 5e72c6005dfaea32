package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for the submit button; the three Auth listeners differ only by binding.
 */
class AuthSubmitClickListener extends DebouncingOnClickListener {
    final AuthenticationActivity_ViewBinding binding;
    final AuthenticationActivity activity;

    AuthSubmitClickListener(AuthenticationActivity_ViewBinding binding, AuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
