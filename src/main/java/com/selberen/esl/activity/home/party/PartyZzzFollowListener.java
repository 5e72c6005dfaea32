/*
 * Handles the reply to the follow request for PartyZzzDetailActivity. Status 0 shows the success
 * toast and finishes the activity, any other status shows the failure toast, and loading is hidden
 * in both cases.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class PartyZzzFollowListener implements Response.Listener<UserResultsBean> {
    final PartyZzzDetailActivity activity;

    PartyZzzFollowListener(PartyZzzDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserResultsBean response) {
        if (response.getStatus() == 0) {
            activity.showToast("关注成功");
            activity.finish();
        } else {
            activity.showToast("关注失败");
        }
        activity.hideLoading();
    }
}
