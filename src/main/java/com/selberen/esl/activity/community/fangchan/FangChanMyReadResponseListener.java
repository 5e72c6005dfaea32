/*
 * Handles the mark-as-read response. Status 0 only writes a log entry at error level, and any
 * other status is ignored without a toast.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class FangChanMyReadResponseListener implements Response.Listener<BaseBean> {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyReadResponseListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            Logger.e("设置已读成功", new Object[0]);
        }
    }
}
