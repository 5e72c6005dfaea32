/*
 * Fills FangChanDetailActivity's views from a detail response. Loading is hidden first on either
 * outcome. Status 0 shows the content and writes each field, while any other status shows the
 * no-data view. Text fields get units or labels appended, and the image list goes both to setImage
 * and to the top pager adapter, after which the pager starts auto-scrolling.
 */
package com.selberen.esl.activity.community.fangchan;

import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.fangchan.FangChanDetailResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

class FangChanDetailResponseListener implements Response.Listener<FangChanDetailResultsBean> {
    /**
     * 闭包
     */
    final FangChanDetailActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanDetailResponseListener(final FangChanDetailActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(FangChanDetailResultsBean fangChanDetailResultsBean) {
        activity.hideLoading();
        if (fangChanDetailResultsBean.getStatus() == 0) {
            activity.svContent.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.tvTitle.setText(fangChanDetailResultsBean.getResults().getTitle());
            // The unit is added by string concatenation, so a price of 3000 shows as 3000元.
            activity.tvPrice.setText(fangChanDetailResultsBean.getResults().getPrice() + "元");
            activity.tvType.setText(fangChanDetailResultsBean.getResults().getHouseType());
            // The same house size also fills tvMianJi below, and both get the ㎡ suffix.
            activity.tvMeasure.setText(fangChanDetailResultsBean.getResults().getHouse().getSize() + "㎡");
            activity.tvZPrice.setText(fangChanDetailResultsBean.getResults().getBuilding().getPrice() + "元");
            activity.tvPark.setText(fangChanDetailResultsBean.getResults().getParkName());
            activity.tvPayType.setText(fangChanDetailResultsBean.getResults().getPayTypeName());
            activity.tvZhuangXiu.setText(fangChanDetailResultsBean.getResults().getRenovationName());
            activity.tvMianJi.setText(fangChanDetailResultsBean.getResults().getHouse().getSize() + "㎡");
            activity.tvChaoXiang.setText(fangChanDetailResultsBean.getResults().getHouseFace());
            // This combines the house's floor with the building's floor count; for example, layer
            // 5 and 18 give 5层/18层（总层）.
            activity.tvLouCeng.setText(fangChanDetailResultsBean.getResults().getHouse().getLayer() + "层/" + fangChanDetailResultsBean.getResults().getBuilding().getLayerNum() + "层（总层）");
            // Null contents become an empty string before Html.fromHtml, so a missing description
            // shows blank.
            activity.tvDetail1.setText(Html.fromHtml((fangChanDetailResultsBean.getResults().getContents() != null ? fangChanDetailResultsBean.getResults().getContents() : "")));
            activity.tvName.setText(fangChanDetailResultsBean.getResults().getCreateUserInfo().getUserName());
            activity.tvPhone.setText("电话：" + fangChanDetailResultsBean.getResults().getCreateUserInfo().getMobile() + "");
            activity.tvDate.setText("发布时间：" + fangChanDetailResultsBean.getResults().getCreateTime() + "");
            // ServerConfig turns the stored avatar path into a full file URL before it is
            // displayed.
            ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(fangChanDetailResultsBean.getResults().getCreateUserInfo().getImgUrl()), activity.ivAvatar);
            activity.setImage(fangChanDetailResultsBean.getResults().getImagesList());
            // The adapter is given the images and notified before auto-scroll starts, so the pager
            // pages over the new items.
            activity.topAdapter.setItems(fangChanDetailResultsBean.getResults().getImagesList());
            activity.topAdapter.notifyDataSetChanged();
            activity.viewPager.startAutoScroll();

        } else {
            activity.svContent.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
    }
}
