/*
 * Applies a manager-list reply to ManagerListActivity: the loading indicator is hidden first, then
 * results are appended or the empty-state layout is shown.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.chat.ManagerHomeBean;

class ManagerListResponseListener implements Response.Listener<ManagerHomeBean> {
    final ManagerListActivity activity;

    ManagerListResponseListener(ManagerListActivity managerListActivity) {
        this.activity = managerListActivity;
    }

    @Override
    public void onResponse(ManagerHomeBean managerHomeBean) {
        this.activity.hideLoading();
        // Rows are added only when status is 0 and results are non-null and non-empty; any other
        // reply, including status 0 with an empty list, reveals llNoManager.
        if (managerHomeBean.getStatus() == 0 && managerHomeBean.getResults() != null &&
                managerHomeBean.getResults().size() > 0) {
            this.activity.list.addAll(managerHomeBean.getResults());
            this.activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.llNoManager.setVisibility(View.VISIBLE);
        }
    }
}
