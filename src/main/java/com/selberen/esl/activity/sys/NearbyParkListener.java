/*
 * Fills the nearby-park list of SearchParkActivity from a search made at the coordinates captured
 * in the constructor.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkNewResultsBean;

class NearbyParkListener implements Response.Listener<ParkNewResultsBean> {
    final SearchParkActivity activity;
    final double latitude;
    final double longitude;

    NearbyParkListener(SearchParkActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onResponse(ParkNewResultsBean results) {
        // Only status 0 updates the list; any other status keeps the previous rows.
        if(results.getStatus() == 0){
            // Clearing and then calling addAll keeps the same list object, which is also the one
            // handed to the adapter.
            activity.mNearbyList.clear();
            activity.mNearbyList.addAll(results.getResults());
            activity.mNearbyAdapter.setData(activity.mNearbyList);
            // The adapter also receives the coordinates the search used.
            activity.mNearbyAdapter.setLocation(latitude,longitude);
            activity.mNearbyAdapter.notifyDataSetChanged();
        }
        // Hides the loading indicator whatever the status was.
        activity.hideLoading();
    }
}
