/*
 * Handles a failed committee-detail request for CommitteeDetailActivity. It ends the pull gesture,
 * swaps the list for the empty-state view, toasts the parsed Volley error and dismisses the
 * loading dialog.
 */
package com.selberen.esl.activity.home.Information;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommitteeDetailErrorListener implements Response.ErrorListener {
    final CommitteeDetailActivity activity;
    CommitteeDetailErrorListener(CommitteeDetailActivity activity){this.activity = activity;}
    @Override
    public void onErrorResponse(VolleyError volleyError) {

        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}
