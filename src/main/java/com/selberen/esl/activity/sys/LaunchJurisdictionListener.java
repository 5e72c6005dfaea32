/*
 * Receives the park-switch reply for LaunchActivity, where status 0 means success. Only then, and
 * only if the "rememberLogin" preference is true, does it chain a role switch for the jurisdiction
 * stored in the database manager. Any other status just shows a failure toast.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


/**
 * @description 小区切换成功监听器
 */
class LaunchJurisdictionListener implements Response.Listener<BaseBean> {
    final LaunchActivity activity;

    LaunchJurisdictionListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            LogUtil.log("小区切换成功");
            // Defaults to false, so without a stored preference no role switch is sent after a
            // successful park switch.
            boolean isRememberLogin = activity.sp.getBoolean("rememberLogin", false);
            if (isRememberLogin) {
                Jurisdiction current = activity.manager.getJurisdiction();
                activity.switchJurisdiction(current);// 发送更换角色请求
            }
        } else {
            activity.showToast("小区切换失败");
        }
    }
}
