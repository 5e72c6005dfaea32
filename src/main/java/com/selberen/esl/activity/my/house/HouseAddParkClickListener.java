/*
 * Forwards each debounced click to HouseAddActivity.onViewClicked. Because that handler switches
 * on the view id, this class acts like the other add-screen listener and only the view it is
 * attached to differs.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseAddParkClickListener extends DebouncingOnClickListener {
    final HouseAddActivity_ViewBinding binding;
    final HouseAddActivity activity;

    HouseAddParkClickListener(HouseAddActivity_ViewBinding houseAddActivity_ViewBinding, HouseAddActivity houseAddActivity) {
        this.binding = houseAddActivity_ViewBinding;
        this.activity = houseAddActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
