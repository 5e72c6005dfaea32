/*
 * Handles the reply to a ResearchActivity read-status request by writing a log line when the
 * status is zero. Other statuses are ignored, and no view changes.
 */
package com.selberen.esl.activity.community.research;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


class ResearchReadStatusListener implements Response.Listener<BaseBean> {
    private final ResearchActivity activity;

    ResearchReadStatusListener(ResearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            LogUtil.log("设置已读成功");
        }
    }
}
