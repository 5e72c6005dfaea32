/*
 * Applies the door list reply. Status 0 replaces the fragment's doors with the results, hands that
 * same list to the adapter and shows the list; any other status shows the empty view. The loading
 * dialog and the refresh animation end in both cases.
 */
package com.selberen.esl.fragment.door;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;

class ParkDoorResponseListener implements Response.Listener<ParkDoorResultsBean> {
    final ParkDoorFragment fragment;

    ParkDoorResponseListener(ParkDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ParkDoorResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            fragment.doors = response.getResults();
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.doors);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.refreshView.onRefreshComplete();
    }
}
