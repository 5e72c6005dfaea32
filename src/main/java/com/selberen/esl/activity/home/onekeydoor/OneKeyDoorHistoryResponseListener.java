/*
 * Applies one page of door history to OneKeyDoorHistoryActivity. On status 0 it stores the paging
 * info, advances the page counter, appends the rows to the shared list and refreshes the adapter.
 * Any other status shows the empty-data view.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorHistoryResultsBean;

class OneKeyDoorHistoryResponseListener implements Response.Listener<OneKeyDoorHistoryResultsBean> {
    final OneKeyDoorHistoryActivity activity;

    OneKeyDoorHistoryResponseListener(OneKeyDoorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OneKeyDoorHistoryResultsBean response) {
        // On status 0, getResults() is read twice, once for the page and once for the rows.
        if (0 == response.getStatus()) {
            activity.page = response.getResults().getPage();
            // The counter rises once per successful response and overwrites the page number in the
            // freshly received page. For example, 2 becomes 3.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Rows are appended, so earlier pages stay in mList. A non-zero status leaves mList as
            // it was.
            activity.mList.addAll(response.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Both branches end the refresh and hide loading.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.hideLoading();
    }
}
