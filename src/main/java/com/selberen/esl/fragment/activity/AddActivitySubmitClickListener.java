/*
 * Passes a click on its view to AddActivityActivity.onViewClicked, handing over the view itself.
 * The debouncing base class merges rapid repeated taps into a single call.
 */
package com.selberen.esl.fragment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddActivitySubmitClickListener extends DebouncingOnClickListener {
    final AddActivityActivity_ViewBinding binding;
    final AddActivityActivity activity;

    AddActivitySubmitClickListener(AddActivityActivity_ViewBinding binding, AddActivityActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
