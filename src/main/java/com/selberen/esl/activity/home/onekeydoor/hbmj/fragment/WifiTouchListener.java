/*
 * Handles touches on the button tab's action button. A press swaps in the dark image and, when the
 * floating menu is closed, calls openDoor("wifi") on the activity; a release brings back the white
 * image. The opening starts on the press, not on the release.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.selberen.esl.R;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;

class WifiTouchListener implements View.OnTouchListener {
    final WifiFragment fragment;

    WifiTouchListener(WifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The dark image is shown for the whole press.
                fragment.actionButton.setBackgroundResource(R.mipmap.door_black_bigbutton);
                HBMJActivity activity = (HBMJActivity) fragment.getActivity();
                // When isOpen() holds, the press only calls close(true) and openDoor is not called.
                if (null != activity.actionMenu && activity.actionMenu.isOpen()) {
                    activity.actionMenu.close(true);
                } else {
                    activity.openDoor("wifi");
                }
                break;

            case MotionEvent.ACTION_UP:
                // Brings back the image that setupActionButton set.
                fragment.actionButton.setBackgroundResource(R.mipmap.door_white_bigbutton);
                break;
        }
        // Returning true consumes every event, so the button's onTouchEvent, and with it click
        // handling, never runs.
        return true;
    }
}
