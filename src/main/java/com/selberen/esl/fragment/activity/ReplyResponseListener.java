/*
 * Handles the result of posting a comment from the detail activity.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ReplyResponseListener implements Response.Listener<BaseBean> {
    final MarketDetailActivity activity;

    ReplyResponseListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        // Loading hides first on every response.
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.showToast("评论成功");
            // Raises the shown count locally by one, for example "7" becomes "8". getData then
            // reloads so the new comment appears.
            int replyCount = Integer.parseInt(activity.tvReplyCount.getText().toString()) + 1;
            activity.tvReplyCount.setText(replyCount + "");
            activity.getData();
        } else {
            activity.showToast("评论失败");
        }
    }
}
