/*
 * Passes each click that ButterKnife's debouncing base class lets through to
 * AuthenticationActivity.onViewClicked, handing over the clicked view unchanged.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthCodeClickListener extends DebouncingOnClickListener {
    final AuthenticationActivity_ViewBinding binding;
    final AuthenticationActivity activity;

    AuthCodeClickListener(AuthenticationActivity_ViewBinding binding, AuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's shared handler receives the clicked view, so the same onViewClicked call
        // can serve more than one control.
        activity.onViewClicked(view);
    }
}
