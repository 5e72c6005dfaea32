/*
 * Passes a click on its bound view to OpenDoorNew3Activity.onViewClicked. The debouncing
 * ButterKnife base class ignores taps that arrive before it resets.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class OpenDoorNew3VisitorClickListener extends butterknife.internal.DebouncingOnClickListener {
    final OpenDoorNew3Activity_ViewBinding binding;
    final OpenDoorNew3Activity activity;

    OpenDoorNew3VisitorClickListener(OpenDoorNew3Activity_ViewBinding openDoorNew3Activity_ViewBinding, OpenDoorNew3Activity openDoorNew3Activity) {
        this.binding = openDoorNew3Activity_ViewBinding;
        this.activity = openDoorNew3Activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
