/*
 * Handles a BaseBean reply for QuickRepairActivity. On status 0 it only writes a success message
 * at error log level; any other status is ignored with no feedback.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class ReadSettingListener implements Response.Listener<BaseBean> {
    final QuickRepairActivity activity;

    ReadSettingListener(QuickRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0)
            Logger.e("设置已读成功", new Object[0]);
    }
}
