/*
 * Fills PartyDjxfDetailActivity from a detail response. On status 0, the header image, name,
 * gender, title and body text come from the results object, and its organisation list goes to the
 * activity's mList and then to the adapter. Any other status shows the no-data view instead of the
 * content.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.party.djxf.PartyDjxfOrgResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

class PartyDjxfDetailLoadListener implements Response.Listener<PartyDjxfOrgResultsBean> {
    final PartyDjxfDetailActivity activity;

    PartyDjxfDetailLoadListener(PartyDjxfDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PartyDjxfOrgResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // This appends rather than replaces, so entries from an earlier response stay in
            // mList.
            activity.mList.addAll(response.getResults().getOrgList());
            ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(response.getResults().getImgUrl()), activity.ivAvatar);
            activity.tvName.setText(response.getResults().getUserName());
            activity.tvSex.setText(response.getResults().getGender());
            activity.tvType1.setText(response.getResults().getTitle());
            activity.tvContent.setText(response.getResults().getContents());
            activity.svContent.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.llNoData.setVisibility(View.VISIBLE);
            activity.svContent.setVisibility(View.GONE);
        }

    }


}
