/*
 * Handles the reply to a vote submission. On success it updates the activity's shared timesBean
 * counters and token, persists them through VoteTimeStorage, reports the remaining count, and
 * closes the screen with RESULT_OK. A warning state routes to MainActivityNew, and other states
 * only show the server message.
 */
package com.selberen.esl.activity.vote;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.vote.VoteCommitResultBean;
import com.selberen.esl.util.VoteTimeStorage;

import java.net.SocketTimeoutException;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteCommitCallback extends StringCallback {
    final VoteProjectDetailActivity activity;

    VoteCommitCallback(VoteProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        activity.hideLoading();
        if (e instanceof SocketTimeoutException) {
            activity.showToast("\u5f53\u524d\u6295\u7968\u4eba\u6570\u8fc7\u591a\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        } else {
            activity.showToast(e.getMessage() + e.getCause());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        VoteCommitResultBean bean = new Gson().fromJson(response, VoteCommitResultBean.class);
        activity.hideLoading();
        if (bean.getState().equals("success")) {
            // One vote moves from the remaining count to the total. The token returned by the
            // server replaces the stored one before saving, so the saved object holds all three
            // changes together.
            activity.timesBean.setLeaveVoteNumber(activity.timesBean.getLeaveVoteNumber() - 1);
            activity.timesBean.setTotalVoteNumber(activity.timesBean.getTotalVoteNumber() + 1);
            activity.timesBean.setToken(bean.getData().getToken());
            VoteTimeStorage.saveVoteTimeObject(activity.context, activity.timesBean);
            // At zero or below, the button text changes to a fixed message. The toast that follows
            // still reports the new remaining number, for example 0.
            if (activity.timesBean.getLeaveVoteNumber() <= 0) {
                activity.btn_confirm.setText("\u672c\u65e5\u5df2\u8fbe\u4e0a\u9650");
            }
            activity.showToast("\u6295\u7968\u6210\u529f!\u672c\u65e5\u5269\u4f59" + activity.timesBean.getLeaveVoteNumber() + "\u7968");
            // RESULT_OK tells the launching screen a vote went through before this activity
            // finishes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (bean.getState().equals("warning")) {
            activity.showToast(bean.getMessage());
            activity.startActivity(new Intent(activity.context, MainActivityNew.class));
        } else {
            activity.showToast(bean.getMessage());
        }
    }

}
