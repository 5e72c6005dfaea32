/*
 * Applies one page of joined activities to the screen. On status 0 it stores the returned page
 * info, advances the local page counter, appends the rows and refreshes the adapter. Any other
 * status shows the no-data view. In both cases the pull-to-refresh state is ended.
 */
package com.selberen.esl.activity.my.activity;

import android.view.View;

import com.selberen.esl.bean.activity.ActivityJoinResultsBean;

class MyActivityLoadResponseListener implements com.android.volley.Response.Listener<ActivityJoinResultsBean> {
    final MyActivityActivity activity;

    MyActivityLoadResponseListener(MyActivityActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(ActivityJoinResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.page = response.getResults().getPage();
            // The counter is written into the new page object, so it holds the number after the
            // one just loaded; for example, a counter of 1 becomes 2.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Rows are appended, not replaced, so earlier pages stay in the list.
            activity.data.addAll(response.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.showToast("加载失败");
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
