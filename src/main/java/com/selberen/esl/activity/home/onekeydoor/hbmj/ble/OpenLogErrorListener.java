/*
 * When sending an open-door log fails at the network level, the log text is kept as an OfflineLog
 * tagged with the door's park GUID and handed to the manager for storage.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.orhanobut.logger.Logger;

class OpenLogErrorListener implements Response.ErrorListener {

    final HBMJActivity activity;
    final DoorList door;
    final String key;

    OpenLogErrorListener(HBMJActivity hBMJActivity, DoorList door, String log) {
        this.activity = hBMJActivity;
        this.door = door;
        // key holds the log text itself, which becomes the offline log's content.
        this.key = log;
    }

    public void onErrorResponse(VolleyError error) {
        Logger.d((Object) "开门日志添加失败！");
        OfflineLog offlineLog = new OfflineLog();
        offlineLog.setParkID(door.getParkGuid());
        offlineLog.setOpenDoorLog(key);
        activity.manager.saveOfflineLog(offlineLog);
    }
}
