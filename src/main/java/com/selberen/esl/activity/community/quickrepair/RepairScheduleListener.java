/*
 * Fills the progress-schedule section of the repair detail screen, building a new adapter from the
 * reply's results or hiding the section when there are none.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.RepairScheduleAdapter;
import com.selberen.esl.bean.quickrepair.RepairScheduleBean;

class RepairScheduleListener implements Response.Listener<RepairScheduleBean> {
    private final RepairDetailActivity activity;

    RepairScheduleListener(RepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairScheduleBean data) {
        activity.hideLoading();
        // A null or empty result list hides the whole schedule block instead of showing an empty
        // list.
        if (data.getResults() != null && data.getResults().size() > 0) {
            // Each reply creates a fresh adapter, replacing any earlier one instead of appending
            // to it.
            RepairScheduleAdapter adapter = new RepairScheduleAdapter(activity.context, data.getResults());
            activity.lvSchedule.setAdapter(adapter);
            activity.llSchedule.setVisibility(View.VISIBLE);
        } else {
            activity.llSchedule.setVisibility(View.GONE);
        }
    }
}
