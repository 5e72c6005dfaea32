package com.selberen.esl.activity.home.onekeydoor.hbmj;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.util.LogUtil;


class OfflineLogErrorListener implements Response.ErrorListener {
    final HBMJActivity activity;

    OfflineLogErrorListener(HBMJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("开门日志添加失败！");
        OfflineLog log = new OfflineLog();
        // On any Volley error, a new OfflineLog with no fields set is saved through the activity's
        // manager.
        activity.manager.saveOfflineLog(log);
    }
}
