/*
 * Sends a click on its bound view to OpenDoorNew2Activity.onViewClicked. The ButterKnife
 * debouncing base class drops repeated taps that arrive before it resets.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class OpenDoorNew2VisitorClickListener extends butterknife.internal.DebouncingOnClickListener {
    final OpenDoorNew2Activity_ViewBinding binding;
    final OpenDoorNew2Activity activity;

    OpenDoorNew2VisitorClickListener(OpenDoorNew2Activity_ViewBinding openDoorNew2Activity_ViewBinding, OpenDoorNew2Activity openDoorNew2Activity) {
        this.binding = openDoorNew2Activity_ViewBinding;
        this.activity = openDoorNew2Activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
