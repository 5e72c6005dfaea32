/*
 * Forwards a click on its bound view to OpenDoorNew2Activity.onViewClicked. As a ButterKnife
 * DebouncingOnClickListener, it drops taps that arrive before the debounce resets.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class OpenDoorNew2HistoryClickListener extends butterknife.internal.DebouncingOnClickListener {
    final OpenDoorNew2Activity_ViewBinding binding;
    final OpenDoorNew2Activity activity;

    OpenDoorNew2HistoryClickListener(OpenDoorNew2Activity_ViewBinding openDoorNew2Activity_ViewBinding, OpenDoorNew2Activity openDoorNew2Activity) {
        this.binding = openDoorNew2Activity_ViewBinding;
        this.activity = openDoorNew2Activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
