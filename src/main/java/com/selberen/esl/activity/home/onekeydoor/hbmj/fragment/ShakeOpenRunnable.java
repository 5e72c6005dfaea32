/*
 * Main-thread step of a shake: it closes the activity's floating menu if it is open, then calls
 * openDoor("shake"), which applies the activity's 2-second throttle.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.fragment;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;

class ShakeOpenRunnable implements Runnable {
    final ShakeFragment fragment;

    ShakeOpenRunnable(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HBMJActivity activity = (HBMJActivity) fragment.getActivity();
        FloatingActionMenu actionMenu = activity.actionMenu;
        if (actionMenu != null && actionMenu.isOpen()) {
            activity.actionMenu.close(true);
        }
        activity.openDoor("shake");
    }
}
