/*
 * Handles one page of repair records: appends results, refreshes the adapter and advances the page
 * counter that the next load request uses.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairNewBean;

class RepairNewListener implements Response.Listener<RepairNewBean> {
    private final QuickRepairNewActivity activity;

    RepairNewListener(QuickRepairNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairNewBean data) {
        // The no-data view is shown only for an empty first page; an empty later page just means
        // the end of the records.
        if (activity.page == 1 && data.getResults().size() == 0) {
            activity.showNoData(true);
        }
        activity.lvRepair.onRefreshComplete();
        activity.list.addAll(data.getResults());
        activity.adapter.notifyDataSetChanged();
        // The page advances even on an empty reply, for example from 3 to 4 after an empty page 3.
        activity.page++;
        activity.hideLoading();
    }
}
