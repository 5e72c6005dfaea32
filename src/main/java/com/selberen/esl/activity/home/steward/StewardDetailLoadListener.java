/*
 * Fills the detail screen from the post-info response, then starts the reply list. With status 0
 * and non-null results it keeps the results in activity.mBean, which the share listener later
 * reads, and writes author, time, like and reply counters, HTML content and avatar. The image row
 * shows at most one picture through an ImageAdapter2 whose clicks go to StewardPhotoClickListener.
 * It ends by calling rLoad; any other response hides loading, toasts and finishes the screen.
 */
package com.selberen.esl.activity.home.steward;

import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.ArrayList;
import java.util.List;

class StewardDetailLoadListener implements Response.Listener<NeighborInfoResultsBean> {
    final StewardDetailActivity activity;

    StewardDetailLoadListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborInfoResultsBean response) {
        if (response.getStatus() == 0 && response.getResults() != null) {
            activity.mBean = response.getResults();
            activity.tvName.setText(response.getResults().getCreateUserInfoName());
            activity.tvDate.setText(response.getResults().getCreateTime());
            activity.mGood = response.getResults().getSupportCount();
            activity.tvGood.setText(activity.mGood + "");
            activity.mReply = response.getResults().getReviewCount();
            activity.tvReply.setText(activity.mReply + "");
            // Null contents is replaced before Html.fromHtml parses the markup into styled text.
            activity.tvContent.setText(Html.fromHtml(response.getResults().getContents() == null ? "" : response.getResults().getContents()));
            // The avatar value is passed through buildFileUrl and the result is loaded into
            // ivAvatar.
            String mUserHead = ServerConfig.getInstance().buildFileUrl(response.getResults().getUserHead());
            ImageDisplayUtil.displayIcon(mUserHead, activity.ivAvatar);
            // Images is one string, not a list: a non-null, non-empty value becomes a single
            // ImageBean, so the grid holds one item; null or empty hides the image row.
            if (response.getResults().getImages() != null && !response.getResults().getImages().equals("")) {
                activity.llImg.setVisibility(View.VISIBLE);
                // A new adapter is built on each successful load and replaces any earlier one on
                // gvPhoto.
                activity.adapter = new ImageAdapter2(activity.context);
                activity.adapter.setOnItemClickListener(new StewardPhotoClickListener(this, response));
                activity.gvPhoto.setAdapter(activity.adapter);
                List<ImageBean> dataList = new ArrayList<>();
                ImageBean bean = new ImageBean();
                bean.setFileUrl(response.getResults().getImages());
                dataList.add(bean);
                activity.adapter.setData(dataList);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.llImg.setVisibility(View.GONE);
            }
            // The success path returns here, so the steps below run only when status is nonzero or
            // results is null.
            activity.rLoad();
            return;
        }
        activity.hideLoading();
        activity.showToast("数据异常！");
        activity.finish();
    }
}
