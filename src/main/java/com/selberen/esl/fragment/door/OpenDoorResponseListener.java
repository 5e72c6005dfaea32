/*
 * Handles the server's reply to ParkDoorFragment's open request; status 0 means opened and any
 * other value is reported as a failure.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class OpenDoorResponseListener implements Response.Listener<BaseBean> {
    final ParkDoorFragment fragment;

    OpenDoorResponseListener(ParkDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            fragment.showToast("开门成功");
        } else {
            fragment.showToast("开门失败");
        }
        // Runs in both branches, so the loading indicator from openDoor is closed whatever the
        // status.
        fragment.hideLoading();
    }
}
