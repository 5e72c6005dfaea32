/*
 * Handles the server's reply to an open-door log upload. Status 0 counts as accepted and is only
 * logged.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.util.LogUtil;

class OfflineLogSuccessListener implements Response.Listener<BaseBean> {
    final OpenDoorDialogFragment fragment;
    final DoorList door;
    final String logText;

    OfflineLogSuccessListener(OpenDoorDialogFragment fragment, DoorList door, String logText) {
        this.fragment = fragment;
        this.door = door;
        this.logText = logText;
    }

    @Override
    public void onResponse(BaseBean response) {
        // Any non-zero status is treated like a network failure: the entry is saved as an
        // OfflineLog with the door's park guid and the original log text, so it is kept on the
        // device.
        if (response.getStatus() == 0) {
            LogUtil.log("开门日志添加成功");
        } else {
            LogUtil.log("开门日志添加失败！");
            OfflineLog offlineLog = new OfflineLog();
            offlineLog.setParkID(door.getParkGuid());
            offlineLog.setOpenDoorLog(logText);
            fragment.dataManager.saveOfflineLog(offlineLog);
        }
    }
}
