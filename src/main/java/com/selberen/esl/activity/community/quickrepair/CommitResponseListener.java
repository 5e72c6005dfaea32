/*
 * Handles the server's BaseBean reply to a repair submission from QuickRepairAddActivity.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class CommitResponseListener implements Response.Listener<BaseBean> {
    final QuickRepairAddActivity activity;

    CommitResponseListener(QuickRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        // bCommit is re-enabled before the status check, so the button can be used again after
        // either outcome.
        this.activity.bCommit.setEnabled(true);
        if (response.getStatus() == 0) {
            this.activity.showToast("您的报修已受理，请及时关注最新进展！");

            // On status 0 the caller receives result code 124 with an empty Intent, and then the
            // activity finishes; any other status leaves the screen open.
            this.activity.setResult(124, new Intent());
            this.activity.finish();
        } else {
            this.activity.showToast("新建失败");
        }
    }
}
