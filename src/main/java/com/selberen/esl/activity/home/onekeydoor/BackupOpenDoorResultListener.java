/*
 * Handles the server reply to an open-door request. Status 0 counts as success. Any other status
 * shows a failure toast and logs the server message. Loading is hidden in both cases.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

import com.orhanobut.logger.Logger;

class BackupOpenDoorResultListener implements Response.Listener<BaseBean> {
    final OpenDoorActivityBackup backup;

    BackupOpenDoorResultListener(OpenDoorActivityBackup backup) {
        this.backup = backup;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            backup.showToast("开门成功");
            Logger.d((Object) "开门成功");
        } else {
            backup.showToast("开门失败");
            Logger.d((Object) ("开门失败:" + baseBean.getMsg()));
        }
        backup.hideLoading();
    }
}
