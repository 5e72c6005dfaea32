/*
 * Fills QuickRepairDetailActivity's photo grid from a RepairImageBean reply. On a non-zero status
 * it only hides the loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.quickrepair.RepairImageBean;

class RepairImageListener implements Response.Listener<RepairImageBean> {
    final QuickRepairDetailActivity activity;

    RepairImageListener(QuickRepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairImageBean bean) {
        this.activity.hideLoading();
        if (bean.getStatus() == 0) {
            // A null or empty image list hides llImg and returns before any adapter is made. The
            // short-circuit || means size() is called only when the list is not null.
            if (bean.getResults().getImages() == null || bean.getResults().getImages().size() <= 0) {
                this.activity.llImg.setVisibility(View.GONE);
                return;
            }
            this.activity.llImg.setVisibility(View.VISIBLE);
            // Each successful reply with images creates a new ImageAdapter2, which replaces any
            // earlier adapter on the activity. Its click listener is bound to this particular
            // bean.
            this.activity.adapter = new ImageAdapter2(this.activity.context);
            this.activity.adapter.setOnItemClickListener(new RepairImageClickListener(this, bean));
            this.activity.gvPhoto.setAdapter(this.activity.adapter);
            this.activity.adapter.setData(bean.getResults().getImages());
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
