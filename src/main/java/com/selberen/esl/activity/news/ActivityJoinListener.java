/*
 * Refreshes the participant list of ActivityDetailActivity from a join-results response. On status
 * 0, mJoionBean is refilled from ret, the adapter is refreshed, and mJoin and tvJoin take the size
 * of ret. Other statuses change nothing beyond hiding the loading indicator.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.activity.ActivityJoinResultsBean;

class ActivityJoinListener implements Response.Listener<ActivityJoinResultsBean> {
    final ActivityDetailActivity activity;

    ActivityJoinListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(ActivityJoinResultsBean resultsBean) {
        this.activity.hideLoading();
        if (resultsBean.getStatus() == 0) {
            // Clearing first makes the list mirror only the latest response instead of
            // accumulating earlier ones.
            this.activity.mJoionBean.clear();
            this.activity.mJoionBean.addAll(resultsBean.getResults().getRet());
            this.activity.mJoinAdapter.setData(this.activity.mJoionBean);
            this.activity.mJoinAdapter.notifyDataSetChanged();
            this.activity.mJoin = resultsBean.getResults().getRet().size();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.activity.mJoin);
            stringBuilder.append("\u4eba\u53c2\u52a0");
            this.activity.tvJoin.setText(stringBuilder.toString());
        }
    }
}
