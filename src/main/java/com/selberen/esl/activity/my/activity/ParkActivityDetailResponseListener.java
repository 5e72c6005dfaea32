/*
 * Fills the park activity detail screen from the server reply. On status 0 it writes the title,
 * the labelled theme, place, time and content, and loads the image. Any other status only hides
 * the loading indicator.
 */
package com.selberen.esl.activity.my.activity;

import android.text.Html;

import com.selberen.esl.bean.activity.ActivityDetailBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

class ParkActivityDetailResponseListener implements com.android.volley.Response.Listener<ActivityDetailBean> {
    final ParkActivityDetailActivity activity;

    ParkActivityDetailResponseListener(ParkActivityDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(ActivityDetailBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            ActivityDetailBean.ResultsBean bean = response.getResults();
            activity.tvTitle.setText(bean.getTitle());
            activity.tvName.setText("活动主题：" + bean.getTitle());
            activity.tvAddress.setText("活动地点：" + bean.getActivityPlace());
            activity.tvTime.setText("活动时间：" + bean.getActivityTime());
            // Html.fromHtml parses the content markup, but joining the result to a String calls
            // toString on it, so only the plain text is shown.
            activity.tvInfo.setText("活动内容：" + Html.fromHtml(bean.getContents()));
            // The image value goes through ServerConfig.buildFileUrl, and the result is loaded
            // into ivPic with displayAvatar.
            ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(bean.getImages()), activity.ivPic);
        }
    }
}
