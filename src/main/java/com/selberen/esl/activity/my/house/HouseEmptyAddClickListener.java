/*
 * Click listener for HouseActivity that relays the view to onViewClicked, where the view id
 * selects the action. The debouncing base class ignores repeat clicks until it resets.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseEmptyAddClickListener extends DebouncingOnClickListener {
    final HouseActivity_ViewBinding binding;
    final HouseActivity activity;

    HouseEmptyAddClickListener(HouseActivity_ViewBinding houseActivity_ViewBinding, HouseActivity houseActivity) {
        this.binding = houseActivity_ViewBinding;
        this.activity = houseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
