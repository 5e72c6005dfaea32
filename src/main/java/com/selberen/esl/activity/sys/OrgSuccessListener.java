/*
 * Loads the organization result into the chooser's first-level adapter when the status is zero and
 * items exist; an empty or failed result shows the no-data view. Loading is hidden in every case.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgResultsBean;

/**
 * 描    述：获取组织架构成功
 */
class OrgSuccessListener implements Response.Listener<OrgResultsBean> {

    final ChooseOrgActivity activity;

    OrgSuccessListener(ChooseOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrgResultsBean bean) {
        if (bean.getStatus() == 0) {
            // The previous list is emptied before the field is pointed at the results list.
            activity.data.clear();
            activity.data = bean.getResults();
            if (activity.data.size() > 0) {
                // The adapter gets the same list object that activity.data now holds.
                activity.mFirstAdapter.setData(activity.data);
                activity.mFirstAdapter.notifyDataSetChanged();
            } else {
                activity.tvNOData.setVisibility(View.VISIBLE);
            }
        } else {
            activity.tvNOData.setVisibility(View.VISIBLE);
        }
        activity.hideLoading();
    }
}
