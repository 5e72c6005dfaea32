/*
 * Debounced click handler that passes the clicked view to UserAddActivity.onViewClicked;
 * ButterKnife's DebouncingOnClickListener drops rapid repeat taps before doClick runs. It keeps
 * the binding and activity given.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

class UserAddClickListener1 extends butterknife.internal.DebouncingOnClickListener {

    final UserAddActivity_ViewBinding binding;
    final UserAddActivity activity;

    UserAddClickListener1(UserAddActivity_ViewBinding binding, UserAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
