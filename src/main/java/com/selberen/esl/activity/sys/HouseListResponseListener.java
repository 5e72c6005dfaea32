/*
 * Applies a house-list response to ChooseHouseActivity. The list becomes visible only for status 0
 * with one or more results, and any other reply hides it.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseResultsBean;

class HouseListResponseListener implements Response.Listener<HouseResultsBean> {
    final ChooseHouseActivity activity;


    HouseListResponseListener(ChooseHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(HouseResultsBean response) {
        if(response.getStatus() == 0) {
            this.activity.mList.clear();
            // The old list is emptied, and then mList takes the response's list reference, which
            // is what the adapter receives through setData below.
            this.activity.mList = response.getResults();
            if(this.activity.mList.size() > 0) {
                this.activity.mListView.setVisibility(View.VISIBLE);
                this.activity.mAdapter.setData(this.activity.mList);
                this.activity.mAdapter.notifyDataSetChanged();
            } else {
                this.activity.mListView.setVisibility(View.GONE);
            }
        } else {
            this.activity.mListView.setVisibility(View.GONE);
        }

        // This is reached on all three branches, so the loading indicator is always cleared once
        // the response arrives.
        this.activity.hideLoading();
    }
}
