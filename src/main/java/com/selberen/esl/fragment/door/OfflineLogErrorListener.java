/*
 * Keeps an open-door log locally when its upload fails at the network level. The door's park guid
 * and the log text given at construction are saved as an OfflineLog through the dialog fragment's
 * dataManager, the same record OfflineLogSuccessListener stores for a rejected upload.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.util.LogUtil;

class OfflineLogErrorListener implements Response.ErrorListener {
    final OpenDoorDialogFragment fragment;
    final DoorList door;
    final String logText;

    OfflineLogErrorListener(OpenDoorDialogFragment fragment, DoorList door, String logText) {
        this.fragment = fragment;
        this.door = door;
        this.logText = logText;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("开门日志添加失败！");
        OfflineLog offlineLog = new OfflineLog();
        offlineLog.setParkID(door.getParkGuid());
        offlineLog.setOpenDoorLog(logText);
        fragment.dataManager.saveOfflineLog(offlineLog);
    }
}
