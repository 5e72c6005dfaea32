/*
 * Handles the server reply to a praise-creation commit, treating a BaseBean status of 0 as
 * success.
 */
package com.selberen.esl.activity.community.praise;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PraiseCommitListener implements Response.Listener<BaseBean> {
    private final PraiseAddActivity activity;

    PraiseCommitListener(PraiseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean data) {
        // Only status 0 closes the screen; any other status leaves PraiseAddActivity open with its
        // entered content so the user can resubmit.
        if (data.getStatus() == 0) {
            activity.showToast("新建成功");
            activity.finish();
        } else {
            activity.showToast("新建失败");
        }
    }
}
