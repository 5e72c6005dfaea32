/*
 * Handles a list page reply. On status 0 it adopts the server's page object, moves to the next
 * page number and appends the rows; otherwise it swaps the list for the no-data view.
 */
package com.selberen.esl.activity.home.shangpu;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.shangpu.ShangPuResultsBean;

class ShangPuListResponseListener implements Response.Listener<ShangPuResultsBean> {

    final ShangPuActivity activity;

    ShangPuListResponseListener(ShangPuActivity shangPuActivity) {
        activity = shangPuActivity;
    }

    @Override
    public void onResponse(ShangPuResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // The next loadData sends this object with pageNumber one higher, so after page 1 it
            // asks for page 2.
            activity.page = response.getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(response.getResults());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the pull-to-refresh spinner always stops.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
