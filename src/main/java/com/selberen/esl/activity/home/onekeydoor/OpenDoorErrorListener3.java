package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import d.h.a.e_2;

/**
 * On a network error for the open-door request, shows the parsed error, logs it, then hides the
 * loading indicator.
 */
class OpenDoorErrorListener3 implements Response.ErrorListener {
    final OpenDoorActivityBackup backup;

    OpenDoorErrorListener3(OpenDoorActivityBackup backup) {
        this.backup = backup;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        backup.showToast(backup.parseError(volleyError));
        e_2.b("开门失败：" + backup.parseError(volleyError));
        backup.hideLoading();
    }
}
