/*
 * Handles the ranking reply for VoteRankActivity: the JSON is parsed with Gson into a
 * VoteRankBean, and its state string picks the outcome.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.vote.VoteRankBean;

import java.net.SocketTimeoutException;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteRankCallback extends StringCallback {
    final VoteRankActivity activity;

    VoteRankCallback(VoteRankActivity votePowerActivity) {

        activity = votePowerActivity;
    }

    @Override
    public void onError(Call call, Exception exc, int id) {
        // A timeout gets a fixed busy-server message; any other failure toasts the exception's
        // message joined with its cause.
        if (exc instanceof SocketTimeoutException) {
            activity.showToast("当前投票人数过多，请稍后重试");
            return;
        }
        activity.showToast(exc.getMessage() + exc.getCause());
    }

    @Override
    public void onResponse(String response, int id) {
        VoteRankBean voteRankBean = new Gson().fromJson(response, VoteRankBean.class);
        // On success the activity's list is refilled in place and the adapter refreshed; on
        // warning the message is toasted and MainActivityNew opens; any other state only toasts
        // the message, and only the success branch hides loading.
        if (voteRankBean.getState().equals("success")) {
            activity.hideLoading();
            activity.list.clear();
            activity.list.addAll(voteRankBean.getData());
            activity.adapter.notifyDataSetChanged();
        } else if (voteRankBean.getState().equals("warning")) {
            activity.showToast(voteRankBean.getMessage());
            activity.startActivity(new Intent(activity.context, MainActivityNew.class));
        } else
            activity.showToast(voteRankBean.getMessage());
    }
}
