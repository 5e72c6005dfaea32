/*
 * Handles a failed open-door request from OpenDoorActivityBackup: the parsed error text is shown
 * as a toast and written to the error log, and then the loading indicator is hidden.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.orhanobut.logger.Logger;

class BackupOpenDoorErrorListener implements Response.ErrorListener {
    final OpenDoorActivityBackup backup;

    BackupOpenDoorErrorListener(OpenDoorActivityBackup backup) {
        this.backup = backup;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        backup.showToast(backup.parseError(volleyError));
        Logger.e("开门失败：" + backup.parseError(volleyError));
        backup.hideLoading();
    }
}
