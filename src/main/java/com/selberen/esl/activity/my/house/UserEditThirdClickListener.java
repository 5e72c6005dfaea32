/*
 * Passes each click that ButterKnife's debouncing base class lets through to
 * UserEditActivity.onViewClicked, handing over the clicked view.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditThirdClickListener extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity activity;

    UserEditThirdClickListener(UserEditActivity_ViewBinding binding, UserEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's shared handler receives the view itself, so one method serves every bound
        // control.
        activity.onViewClicked(view);
    }
}
