/*
 * Handles replies for ConvenientServiceActivity. Status 0 only writes a debug log line, any other
 * status does nothing, and the screen is not changed either way.
 */
package com.selberen.esl.activity.community.convenientservice;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


/**
 * 设置已读结果的监听
 */
class SettingReadListener implements Response.Listener<BaseBean> {
    final ConvenientServiceActivity activity;

    SettingReadListener(ConvenientServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            LogUtil.debug("设置已读成功");
        }
    }
}
