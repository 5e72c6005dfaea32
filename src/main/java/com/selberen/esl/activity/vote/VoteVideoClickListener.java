/*
 * Opens ShowADActivity with the video URL from the detail data captured when the listener was
 * created. Unlike the ad path, it passes no time, count, game or loading extras.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.bean.vote.VoteCompanyDetailBean;

class VoteVideoClickListener implements View.OnClickListener {
    final VoteProjectDetailCallback parent;
    final VoteCompanyDetailBean.DataBean bean;

    VoteVideoClickListener(VoteProjectDetailCallback parent, VoteCompanyDetailBean.DataBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        parent.activity.startActivity(new Intent(parent.activity.context, ShowADActivity.class).putExtra("url", bean.getVideoUrl()));
    }
}
