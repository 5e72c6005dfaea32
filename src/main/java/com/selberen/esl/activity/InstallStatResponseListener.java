/*
 * Records the outcome of the install statistics request in the activity's shared preferences under
 * the isFirstRun key.
 */
package com.selberen.esl.activity;

import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class InstallStatResponseListener implements com.android.volley.Response.Listener<BaseBean> {
    final MainActivity activity;

    InstallStatResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        // Status 0 counts as success and clears isFirstRun; any other status writes true, so in
        // this listener only a status-0 response turns the flag off.
        if (response.getStatus() == 0) {
            Logger.d("安装统计成功");
            activity.sp.edit().putBoolean("isFirstRun", false).apply();
        } else {
            Logger.d("安装统计失败");
            activity.sp.edit().putBoolean("isFirstRun", true).apply();
        }
    }
}
