/*
 * Closes the door-opening dialog shown by OpenDoorThread once that dialog reports success, by
 * dismissing the same dialog instance passed in at construction.
 */
package com.selberen.esl.fragment.main;

import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

class DoorDialogDismissListener implements OpenDoorDialogFragment.DismissListener {

    final OpenDoorThread owner;
    final OpenDoorDialogFragment dialog;

    DoorDialogDismissListener(OpenDoorThread owner, OpenDoorDialogFragment dialog) {
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }
}
