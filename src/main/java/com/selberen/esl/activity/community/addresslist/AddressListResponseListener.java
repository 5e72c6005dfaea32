/*
 * Applies an address-list reply to AddressListActivity: on status 0 it adopts the server's page
 * object, advances the page counter and appends rows; otherwise it shows the no-data layout.
 */
package com.selberen.esl.activity.community.addresslist;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.addresslist.AddressListResultsBean;

class AddressListResponseListener implements Response.Listener<AddressListResultsBean> {
    final AddressListActivity activity;

    AddressListResponseListener(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override
    public void onResponse(AddressListResultsBean addressListResultsBean) {
        this.activity.hideLoading();
        if (addressListResultsBean.getStatus() == 0) {
            // The server's page replaces the local one, so pageNumber must be set on it again; for
            // example after page 1 loads, pageNumber becomes 2 for the next loadData.
            this.activity.page = addressListResultsBean.getResults().getPage();
            this.activity.pageNumber = this.activity.pageNumber + 1;
            this.activity.page.setPageNumber(this.activity.pageNumber);
            this.activity.mList.addAll(addressListResultsBean.getResults().getRet());
            this.activity.mListView.setVisibility(View.VISIBLE);
            this.activity.llNoData.setVisibility(View.GONE);
            // The adapter receives the whole accumulated list each time, not just the new rows.
            this.activity.mAdapter.setData(this.activity.mList);
            this.activity.mAdapter.notifyDataSetChanged();
        } else {
            this.activity.mListView.setVisibility(View.GONE);
            this.activity.llNoData.setVisibility(View.VISIBLE);
        }
        // onRefreshComplete() runs on every response, success or not.
        this.activity.mPullRefreshListView.onRefreshComplete();
    }
}
