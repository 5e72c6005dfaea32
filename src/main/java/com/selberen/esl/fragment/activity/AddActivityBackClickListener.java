/*
 * Forwards a click on its view to AddActivityActivity.onViewClicked, passing the clicked view
 * along; the ButterKnife debouncing base class collapses taps that arrive in quick succession into
 * one call.
 */
package com.selberen.esl.fragment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddActivityBackClickListener extends DebouncingOnClickListener {
    final AddActivityActivity_ViewBinding binding;
    final AddActivityActivity activity;

    AddActivityBackClickListener(AddActivityActivity_ViewBinding binding, AddActivityActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
