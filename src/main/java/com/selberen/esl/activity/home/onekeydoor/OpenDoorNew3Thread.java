/*
 * Runs the shake-to-open flow for OpenDoorNew3Activity on a worker thread. It takes the park at
 * the pager's current position, gathers the getLingSN value of every door in it and shows an
 * OpenDoorDialogFragment for that park. It then sends messages 1, 2 and 3 to the activity handler,
 * with 500 ms sleeps between them.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.support.v4.app.FragmentTransaction;

import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

class OpenDoorNew3Thread extends Thread {
    final OpenDoorNew3Activity activity;

    OpenDoorNew3Thread(OpenDoorNew3Activity openDoorNew3Activity) {
        this.activity = openDoorNew3Activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            Logger.d((Object) "onSensorChanged: 摇动");
            // The same index selects both the visible page and the parkDoorList entry, so the
            // pager and that list must be kept in matching order.
            int currentItem = activity.vpOpenDoor.getCurrentItem();
            ArrayList<String> lingSNList = new ArrayList<>();
            for (HBMJDoorListBean.DoorsBean db : activity.parkDoorList.get(currentItem).getDoors()) {
                lingSNList.add(db.getLingSN());
            }
            OpenDoorDialogFragment fragment = OpenDoorDialogFragment.newInstance(
                    "wifi",
                    activity.parkDoorList.get(currentItem).getDoorCompanyType(),
                    300,
                    activity.parkDoorList.get(currentItem).getParkKey(),
                    lingSNList,
                    activity.parkDoorList.get(currentItem).getAuthKey());

            // The callback dismisses this dialog when the dialog reports success.
            fragment.setDismissListener(new OpenDoorNew3SuccessCallback(this, fragment));
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.add(fragment, "openDoor");
            // commitAllowingStateLoss still commits the transaction if the activity state has
            // already been saved.
            transaction.commitAllowingStateLoss();
            activity.mHandler.obtainMessage(1).sendToTarget();
            Thread.sleep(500);
            activity.mHandler.obtainMessage(2).sendToTarget();
            Thread.sleep(500);
            activity.mHandler.obtainMessage(3).sendToTarget();
        } catch (InterruptedException e) {
            // If a sleep is interrupted, isShake goes back to false and the later messages are
            // skipped.
            activity.isShake = false;
            e.printStackTrace();
        }
    }
}
