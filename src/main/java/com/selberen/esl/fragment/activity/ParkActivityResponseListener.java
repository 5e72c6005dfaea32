/*
 * Merges one page of park activities into the fragment's list after a request.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.activity.ParkActivityBean;

class ParkActivityResponseListener implements Response.Listener<ParkActivityBean> {
    final ParkActivityFragment fragment;

    ParkActivityResponseListener(ParkActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ParkActivityBean response) {
        fragment.hideLoading();
        // A non-zero status leaves activityList and pageNumber as they were.
        if (response.getStatus() == 0) {
            fragment.smartRefreshLayout.finishRefresh();
            fragment.smartRefreshLayout.finishLoadMore();
            // Only page 1 clears old rows. For example, a refresh at page 1 clears, appends and
            // moves pageNumber to 2, so the next load-more appends page 2 and moves it to 3.
            if (fragment.pageNumber == 1) {
                fragment.activityList.clear();
            }
            fragment.pageNumber++;
            fragment.activityList.addAll(response.getResults().getRet());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
