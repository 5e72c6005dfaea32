/*
 * Passes each click that survives ButterKnife's debouncing to HouseActivity.onViewClicked, so the
 * action taken depends on the id of the view it is attached to.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseBackImageClickListener extends DebouncingOnClickListener {
    final HouseActivity_ViewBinding binding;
    final HouseActivity activity;

    HouseBackImageClickListener(HouseActivity_ViewBinding houseActivity_ViewBinding, HouseActivity houseActivity) {
        this.binding = houseActivity_ViewBinding;
        this.activity = houseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
