/*
 * Dismisses the dialog it was created with once that dialog reports success. OpenDoorNew2Thread
 * registers it as the dismiss listener.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

class OpenDoorSuccessCallback implements OpenDoorDialogFragment.DismissListener {
    final OpenDoorNew2Thread outer;
    final OpenDoorDialogFragment fragment;

    OpenDoorSuccessCallback(OpenDoorNew2Thread outer, OpenDoorDialogFragment fragment) {
        this.outer = outer;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.dismiss();
    }
}
