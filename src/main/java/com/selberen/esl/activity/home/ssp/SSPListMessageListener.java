/*
 * Handles the setmessage reply: status 0 only writes a log entry through Logger, and any other
 * status is ignored without a message to the user.
 */
package com.selberen.esl.activity.home.ssp;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class SSPListMessageListener implements Response.Listener<BaseBean> {

    final SSPListActivity activity;

    SSPListMessageListener(SSPListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            Logger.e("设置已读成功", new Object[0]);
        }
    }
}
