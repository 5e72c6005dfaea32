/*
 * Handles the mark-as-read reply on the praise list. It only writes a debug log on status 0 and
 * changes no visible state.
 */
package com.selberen.esl.activity.community.praise;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;

class PraiseReadListener implements Response.Listener<BaseBean> {
    private final PraiseActivity activity;

    PraiseReadListener(PraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean data) {
        // A nonzero status is ignored with no toast or log.
        if (data.getStatus() == 0) {
            LogUtil.debug("设置已读成功");
        }
    }
}
