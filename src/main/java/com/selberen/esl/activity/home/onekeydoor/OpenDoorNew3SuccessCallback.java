/*
 * Closes the dialog given at construction when that dialog reports success. OpenDoorNew3Thread
 * creates it and registers it as the dialog's dismiss listener.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

class OpenDoorNew3SuccessCallback implements OpenDoorDialogFragment.DismissListener {
    final OpenDoorNew3Thread outer;
    final OpenDoorDialogFragment fragment;

    OpenDoorNew3SuccessCallback(OpenDoorNew3Thread openDoorNew3Thread, OpenDoorDialogFragment fragment) {
        this.outer = openDoorNew3Thread;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.dismiss();
    }
}
