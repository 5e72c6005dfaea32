/*
 * Click handler for one door row. It closes an open action menu, records the position and shows
 * loading, then finds the access point whose SSID equals the door's equipment id. If already on
 * that network it opens the door at once; otherwise it enables Wi-Fi and connects.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import android.view.View;

import com.selberen.esl.activity.base.BaseActivity;

class OpenDoorClickListener implements View.OnClickListener {
    final HBMJActivity activity;
    final int position;

    OpenDoorClickListener(HBMJActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (activity.actionMenu != null) {
            if (activity.actionMenu.isOpen()) {
                activity.actionMenu.close(true);
            }
        }
        activity.mPosition = position;
        activity.isClick = true;
        activity.showLoading("开门中...");
        for (WifiAdmin.AccessPoint accessPoint : activity.mList) {
            if (activity.mDList.get(position).getEquipmentId().equals(accessPoint.getSsid())) {
                if (activity.mWifiAdmin.isConnectedTo(accessPoint)) {
                    activity.openDoor(activity.mDList.get(activity.mPosition));
                } else {
                    activity.mWifiAdmin.enableWifi(((BaseActivity) activity).context);
                    activity.mWifiAdmin.connect(accessPoint);
                }
                // Only the first matching access point is used; with no match the loading view
                // stays shown and nothing more happens here.
                break;
            }
        }


    }
}
