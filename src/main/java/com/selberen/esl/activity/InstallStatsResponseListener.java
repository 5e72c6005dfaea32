/*
 * Records the install-statistics result under the isFirstRun key in the activity's shared
 * preferences. Status 0 logs success and stores false; any other status logs failure and stores
 * true.
 */
package com.selberen.esl.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

import com.orhanobut.logger.Logger;

class InstallStatsResponseListener implements Response.Listener<BaseBean> {
    final MainActivityNew activity;

    InstallStatsResponseListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            Logger.d((Object) "安装统计成功");
            activity.sp.edit().putBoolean("isFirstRun", false).apply();

        } else {
            Logger.d((Object) "安装统计失败");
            activity.sp.edit().putBoolean("isFirstRun", true).apply();
        }
    }
}
