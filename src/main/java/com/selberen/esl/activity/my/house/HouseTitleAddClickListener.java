/*
 * Debounced relay that gives the clicked view to HouseActivity.onViewClicked; the view id chooses
 * the action, and the binding is kept next to the activity.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseTitleAddClickListener extends DebouncingOnClickListener {
    final HouseActivity_ViewBinding binding;
    final HouseActivity activity;

    HouseTitleAddClickListener(HouseActivity_ViewBinding houseActivity_ViewBinding, HouseActivity houseActivity) {
        this.binding = houseActivity_ViewBinding;
        this.activity = houseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
