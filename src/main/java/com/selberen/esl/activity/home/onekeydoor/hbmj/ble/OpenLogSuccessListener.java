/*
 * Handles the server reply to an open-door log upload. Status 0 counts as stored; any other status
 * saves the same OfflineLog that OpenLogErrorListener builds, so a rejected log is kept like a
 * failed one.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.orhanobut.logger.Logger;

class OpenLogSuccessListener implements Response.Listener<BaseBean> {

    final HBMJActivity activity;
    final DoorList door;
    final String key;

    OpenLogSuccessListener(HBMJActivity hBMJActivity, DoorList door, String log) {
        this.activity = hBMJActivity;
        this.door = door;
        this.key = log;
    }

    public void onResponse(BaseBean response) {
        // Example: a status of 1 or -1 both take the offline branch.
        if (response.getStatus() == 0) {
            Logger.d((Object) "开门日志添加成功");
        } else {
            Logger.d((Object) "开门日志添加失败！");
            OfflineLog offlineLog = new OfflineLog();
            offlineLog.setParkID(door.getParkGuid());
            offlineLog.setOpenDoorLog(key);
            activity.manager.saveOfflineLog(offlineLog);
        }
    }
}
