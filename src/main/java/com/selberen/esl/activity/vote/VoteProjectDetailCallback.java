/*
 * Fills VoteProjectDetailActivity's views from the company detail reply: names, a labelled remarks
 * line, the total ticket count, the rank the activity already holds, two images and the title. It
 * then wires the video area to open ShowADActivity with this company's video. Warning and other
 * states follow the same toast-and-redirect handling as the other vote callbacks.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.vote.VoteCompanyDetailBean;
import com.selberen.esl.util.ImageDisplayUtil;

import java.net.SocketTimeoutException;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteProjectDetailCallback extends StringCallback {
    final VoteProjectDetailActivity activity;

    VoteProjectDetailCallback(VoteProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        if (e instanceof SocketTimeoutException) {
            activity.showToast("\u5f53\u524d\u6295\u7968\u4eba\u6570\u8fc7\u591a\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        } else {
            activity.showToast(e.getMessage() + e.getCause());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        VoteCompanyDetailBean bean = new Gson().fromJson(response, VoteCompanyDetailBean.class);
        if (bean.getState().equals("success")) {
            VoteCompanyDetailBean.DataBean data = bean.getData();
            activity.tvName.setText(data.getCommunityName());
            activity.tvManager.setText(data.getCompanyName());
            activity.tvInfo.setText("\u3010\u7b80\u4ecb\u3011"+data.getRemarks());
            activity.tvTotalTicket.setText("\u603b\u7968\u6570:" + data.getTicketNumber() + "\u7968");
            // The rank shown comes from the activity's rank field, not from this reply.
            activity.tvRankNum.setText("\u603b\u6392\u540d:" + activity.rank+"\u540d");
            // ivPic receives the video image URL, while nivVideoPic receives the plain image URL;
            // swapping these changes which picture appears in each view.
            ImageDisplayUtil.displayAvatar(data.getVideoImageUrl(),activity.ivPic);
            activity.setTitle(data.getCompanyName());
            ImageDisplayUtil.displayAvatar(data.getImageUrl(),activity.nivVideoPic);
            // The listener is attached only after a successful load, so before that this code
            // gives the video area no click handler.
            activity.rl_video.setOnClickListener(new VoteVideoClickListener(this,data));
        } else if (bean.getState().equals("warning")) {
            activity.showToast(bean.getMessage());
            activity.startActivity(new Intent(activity.context, MainActivityNew.class));
        } else {
            activity.showToast(bean.getMessage());
        }
    }
}
