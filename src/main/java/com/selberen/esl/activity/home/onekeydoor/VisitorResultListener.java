/*
 * Volley success callback for one page of visitor keys. On status 0 it takes the server's page
 * object, advances pageNumber, appends the results to mList and hands the whole list and the
 * result date to the adapter. On any other status it hides the list and shows the empty view.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.VisitorResultsBean;

class VisitorResultListener implements Response.Listener<VisitorResultsBean> {
    final VisitorActivity activity;

    VisitorResultListener(VisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(VisitorResultsBean bean) {
        this.activity.hideLoading();
        if (bean.getStatus() == 0) {
            // The empty view appears only when the first page comes back empty; an empty later
            // page leaves the rows already loaded in view.
            if (this.activity.pageNumber == 1 && bean.getResults().size() == 0) {
                this.activity.llNoData.setVisibility(View.VISIBLE);
            } else {
                this.activity.llNoData.setVisibility(View.GONE);
            }
            // The server's page object replaces the local one, then its page number is overwritten
            // with the next page. For example, once page 1 loads, the next request asks for page
            // 2.
            this.activity.page = bean.getPage();
            this.activity.pageNumber = this.activity.pageNumber + 1;
            this.activity.page.setPageNumber(this.activity.pageNumber);
            this.activity.mList.addAll(bean.getResults());
            this.activity.mListView.setVisibility(View.VISIBLE);
            this.activity.adapter.setStartDate(bean.getResultDate());
            this.activity.adapter.setData(this.activity.mList);
            this.activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.mListView.setVisibility(View.GONE);
            this.activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Called on both branches, so a pull-up or pull-down always finishes.
        this.activity.mPullRefreshListView.onRefreshComplete();
    }
}
