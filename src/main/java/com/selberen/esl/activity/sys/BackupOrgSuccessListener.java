/*
 * Fills the backup organization chooser from a loaded result. A zero status with at least one item
 * shows the list, and any other case shows the no-data view. Loading is hidden in every case.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgResultsBean;

class BackupOrgSuccessListener implements Response.Listener<OrgResultsBean> {

    final ChooseOrgActivityBackup activity;

    BackupOrgSuccessListener(ChooseOrgActivityBackup activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrgResultsBean bean) {
        if (bean.getStatus() == 0) {
            // The old list is emptied before the field is pointed at the new results list.
            activity.data.clear();
            activity.data = bean.getResults();
            if (activity.data.size() > 0) {
                activity.elistView.setVisibility(View.VISIBLE);
                // The adapter gets the same list object that activity.data now holds.
                activity.adapter.setOrgs(activity.data);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.elistView.setVisibility(View.GONE);
                activity.tvNOData.setVisibility(View.VISIBLE);
            }
        } else {
            activity.elistView.setVisibility(View.GONE);
            activity.tvNOData.setVisibility(View.VISIBLE);
        }
        activity.hideLoading();
    }
}
