/*
 * Handles a Volley success response for the open-door log upload by writing one log line: success
 * when the status is 0, failure otherwise.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


class OfflineLogSuccessListener implements Response.Listener<BaseBean> {
    final HBMJActivity activity;

    OfflineLogSuccessListener(HBMJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        LogUtil.log(response.getStatus() == 0 ? "开门日志添加成功" : "开门日志添加失败！");
    }
}
