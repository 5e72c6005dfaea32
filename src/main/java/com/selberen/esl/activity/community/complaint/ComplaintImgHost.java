/*
 * Fills the evaluation screen from a complaint image response. Loading is hidden first, so it
 * clears even when the status is non-zero, and in that case the views are left unchanged. On
 * status 0 the park phone text is shown, or its view hidden when the phone is empty. The image
 * area is hidden for a null or empty file list.
 */
package com.selberen.esl.activity.community.complaint;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.complain.ComplainImgResultsBean;

class ComplaintImgHost implements Response.Listener<ComplainImgResultsBean> {
    final ComplaintEvaluateActivity activity;

    ComplaintImgHost(ComplaintEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ComplainImgResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            // 若没有园区电话就隐藏掉
            if (!TextUtils.isEmpty(bean.getResults().getCompanyMobile())) {
                activity.tvParkPhone.setText(bean.getResults().getCompanyMobile());
            } else {
                activity.tvParkPhone.setVisibility(View.GONE);
            }
            // 判断是否有图片
            if (null == bean.getResults().getFiles() || bean.getResults().getFiles().size() <= 0) {
                activity.llImg.setVisibility(View.GONE);
            } else {
                activity.llImg.setVisibility(View.VISIBLE);
                // 加载图片
                activity.adapter = new ImageAdapter2(activity.context);
                activity.adapter.setOnItemClickListener(new ComplainImgClickListener(this, bean));
                activity.gvPhoto.setAdapter(activity.adapter);
                activity.adapter.setData(bean.getResults().getFiles());
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
