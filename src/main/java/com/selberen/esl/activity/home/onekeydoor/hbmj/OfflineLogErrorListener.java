package com.selberen.esl.activity.home.onekeydoor.hbmj;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.util.LogUtil;


class OfflineLogErrorListener implements Response.ErrorListener {
    final HBMJActivity activity;
    final DoorList door;
    final String logText;

    OfflineLogErrorListener(HBMJActivity activity, DoorList door, String logText) {
        this.activity = activity;
        this.door = door;
        this.logText = logText;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("开门日志添加失败！");
        OfflineLog log = new OfflineLog();
        // On any Volley error, the door's park and the open record are saved through the
        // activity's manager, for the upload service to send again.
        log.setParkID(door.getParkGuid());
        log.setOpenDoorLog(logText);
        activity.manager.saveOfflineLog(log);
    }
}
