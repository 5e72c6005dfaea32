/*
 * Shows repair progress from a schedule response. After hiding loading, it hides the schedule
 * section when the result list is null or empty. Otherwise it binds the list to a new
 * RepairScheduleAdapter and makes the section visible.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.RepairScheduleAdapter;
import com.selberen.esl.bean.quickrepair.RepairScheduleBean;

//获取详细进度
class RepairScheduleListener implements Response.Listener<RepairScheduleBean> {
    final ComplaintDetailNewActivity activity;

    RepairScheduleListener(ComplaintDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairScheduleBean pairScheduleBean) {
        this.activity.hideLoading();
        // The null check comes first, so size() is only called on a non-null list.
        if (pairScheduleBean.getResults() == null || pairScheduleBean.getResults().size() <= 0) {
            this.activity.llSchedule.setVisibility(View.GONE);
            return;
        }
        RepairScheduleAdapter adapter = new RepairScheduleAdapter(this.activity.context, pairScheduleBean.getResults());
        this.activity.lvSchedule.setAdapter(adapter);
        this.activity.llSchedule.setVisibility(View.VISIBLE);
    }
}
