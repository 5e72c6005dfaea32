/*
 * Fills the park list of VisitorChooseParkActivity from the server reply. It attaches a
 * ParkItemClickListener that keeps the reply for looking up items.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.adapter.list.VisitorChooseParkAdapter;
import com.selberen.esl.bean.house.VisitorParkBean;

class VisitorParkListListener implements Response.Listener<VisitorParkBean> {
    final VisitorChooseParkActivity activity;

    VisitorParkListListener(VisitorChooseParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(VisitorParkBean visitorParkBean) {
        // Loading is hidden first, so it ends on every reply. A nonzero status leaves the list as
        // it was and shows no toast.
        activity.hideLoading();
        if (visitorParkBean.getStatus() == 0) {
            VisitorChooseParkAdapter    adapter = new VisitorChooseParkAdapter(activity.context, visitorParkBean.getResults());
            activity.lvPark.setAdapter(adapter);
            activity.lvPark.setOnItemClickListener(new ParkItemClickListener(this,visitorParkBean));
        }
    }
}
