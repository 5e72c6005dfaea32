/*
 * On status zero, sets isRead on TztgDetailsActivity, which makes both exit paths return result
 * code 162, and writes a log line. Other statuses change nothing.
 */
package com.selberen.esl.activity.community.tztg;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


class TztgReadSuccessListener implements Response.Listener<BaseBean> {
    private final TztgDetailsActivity activity;

    TztgReadSuccessListener(TztgDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            activity.isRead = true;
            LogUtil.log("设置已读成功");
        }
    }
}
