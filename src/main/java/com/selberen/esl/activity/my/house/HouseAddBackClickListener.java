/*
 * Debouncing click listener that passes the clicked view to HouseAddActivity.onViewClicked, which
 * decides what to do by view id. It keeps the binding alongside the activity, and the base class
 * drops clicks that arrive before the debounce resets.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseAddBackClickListener extends DebouncingOnClickListener {
    final HouseAddActivity_ViewBinding binding;
    final HouseAddActivity activity;

    HouseAddBackClickListener(HouseAddActivity_ViewBinding houseAddActivity_ViewBinding, HouseAddActivity houseAddActivity) {
        this.binding = houseAddActivity_ViewBinding;
        this.activity = houseAddActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
