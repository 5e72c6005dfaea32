/*
 * Applies one ssplist response to SSPListActivity: on status 0 it appends and shows the rows,
 * otherwise it shows the no-data view, and either way refreshing and loading end.
 */
package com.selberen.esl.activity.home.ssp;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.ssp.SspResultsBean;

class SSPListLoadListener implements Response.Listener<SspResultsBean> {

    final SSPListActivity activity;

    SSPListLoadListener(SSPListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(SspResultsBean response) {
        if (response.getStatus() == 0) {
            // The server's PageBean replaces the local one, and then the advanced pageNumber is
            // written into it; for example, after page 1 arrives, page holds 2 for the next
            // pull-up.
            activity.page = response.getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.data.addAll(response.getResults());
            activity.listView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.adapter.setData(activity.data);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.listView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
        activity.hideLoading();
    }
}
