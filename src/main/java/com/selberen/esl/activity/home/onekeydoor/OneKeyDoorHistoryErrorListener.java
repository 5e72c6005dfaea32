/*
 * Handles a failed history request on OneKeyDoorHistoryActivity. It ends the pull-to-refresh,
 * swaps the list for the empty-data view, toasts the parsed error and hides loading.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OneKeyDoorHistoryErrorListener implements Response.ErrorListener {
    final OneKeyDoorHistoryActivity activity;

    OneKeyDoorHistoryErrorListener(OneKeyDoorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The refresh is closed first so the pull indicator does not keep spinning after the
        // failure.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
