/*
 * On a background thread, builds and shows the door-opening dialog for the door group on the
 * fragment's current ViewPager page. It then signals the fragment's handler with messages 1, 2 and
 * 3, 500 ms apart. The page index picks the entry in doorList: that entry's doors supply the key
 * list, and its company type, park key and auth key go to the dialog. An interrupt during either
 * sleep skips the remaining messages and clears the fragment's shaking flag.
 */
package com.selberen.esl.fragment.main;

import android.support.v4.app.FragmentTransaction;

import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

import java.util.ArrayList;
import com.selberen.esl.util.LogUtil;


class OpenDoorThread extends Thread {

    final MainFragmentNew2 fragment;

    OpenDoorThread(MainFragmentNew2 fragment) {
        super();
        this.fragment=fragment;
    }

    @Override
    public void run() {

        super.run();
        try {
            LogUtil.log("onSensorChanged: 摇动");
            // The current page index must be a valid index into doorList, or get throws
            // IndexOutOfBoundsException, which is not caught here.
            int item = fragment.vpOpenDoor.getCurrentItem();
            ArrayList<String> keys = new ArrayList<>();
            for (HBMJDoorListBean.DoorsBean doorsBean : fragment.doorList.get(item).getDoors()) {
                keys.add(doorsBean.getLingSN());
            }

            OpenDoorDialogFragment mOpenDoorDialogFragment = OpenDoorDialogFragment.newInstance(
                    "wifi",
                    fragment.doorList.get(item).getDoorCompanyType(),
                    300,
                    fragment.doorList.get(item).getParkKey(),
                    keys,
                    fragment.doorList.get(item).getAuthKey());

            mOpenDoorDialogFragment.setDismissListener(new DoorDialogDismissListener(this, mOpenDoorDialogFragment));
            FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);


            mOpenDoorDialogFragment.show(transaction, "openDoor");

            fragment.handler.obtainMessage(1).sendToTarget();

            Thread.sleep(500);
            fragment.handler.obtainMessage(2).sendToTarget();
            Thread.sleep(500);
            fragment.handler.obtainMessage(3).sendToTarget();

        } catch (InterruptedException e) {
            fragment.shaking = false;
            e.printStackTrace();
        }
    }
}
