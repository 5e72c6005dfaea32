/*
 * Fills the detail screen from one response. On status 0 it appends both member lists to their
 * adapters, fills the text fields and cover image, and reveals the scroll view. Any other status
 * shows llNoData instead.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.party.xsgz.PartyXsgzUserResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

class PartyXsgzDetailUserListener implements Response.Listener<PartyXsgzUserResultsBean> {
    private final PartyXsgzDetailActivity activity;

    PartyXsgzDetailUserListener(PartyXsgzDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PartyXsgzUserResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            // Both lists are appended to, not replaced; each adapter is then given its own list
            // and notified.
            activity.mPartyUserMZDBBean.addAll(bean.getResults().getPartyUserMZDB());
            activity.mPartyUserDZZBean.addAll(bean.getResults().getPartyUserDZZ());

            activity.mMzdbAdapter.setData(activity.mPartyUserMZDBBean);
            activity.mDzzAdapter.setData(activity.mPartyUserDZZBean);
            activity.mMzdbAdapter.notifyDataSetChanged();
            activity.mDzzAdapter.notifyDataSetChanged();

            //基本信息
            activity.tvTitle.setText(bean.getResults().getTitle());
            // Keeps the first 11 characters of createTime, e.g. a yyyy-MM-dd HH:mm:ss value keeps
            // yyyy-MM-dd plus the space. A shorter string throws StringIndexOutOfBoundsException.
            activity.tvDate.setText(bean.getResults().getCreateTime().substring(0, 11));
            activity.tvName.setText(bean.getResults().getOrgName());
            activity.tvContent.setText(bean.getResults().getPartyContent());
            // ServerConfig turns the image path into a full URL before it is displayed.
            ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(bean.getResults().getImgUrl()), activity.ivAvatar);
            activity.llNoData.setVisibility(View.GONE);
            activity.scrollView.setVisibility(View.VISIBLE);
        } else {
            activity.llNoData.setVisibility(View.VISIBLE);
            activity.scrollView.setVisibility(View.GONE);
        }
    }
}
