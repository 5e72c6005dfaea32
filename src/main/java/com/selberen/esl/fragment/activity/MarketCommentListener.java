/*
 * Loads the comment list into the detail activity and refreshes its adapter.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.reply.MarketCommentBean;

class MarketCommentListener implements Response.Listener<MarketCommentBean> {
    final MarketDetailActivity activity;

    MarketCommentListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(MarketCommentBean response) {

        // Loading is hidden first, whatever the status.
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // Status 0 replaces the old comments rather than appending; any other status leaves
            // the list as it was.
            activity.list.clear();

            activity.list.addAll(response.getResults().getRet());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
