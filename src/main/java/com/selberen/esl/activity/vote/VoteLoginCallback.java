/*
 * Handles the reply to the vote-login request for VoteLoginActivity. On "success" it copies the
 * remaining votes, token and total from the reply into the stored VoteTimeNewBean data and saves
 * it. It then opens VoteIntroduceActivity with the token, records the login time and closes the
 * login screen. On "warning" it opens MainActivityNew; any other state shows the server's message
 * as a toast.
 */
package com.selberen.esl.activity.vote;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.vote.VoteLoginBean;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.VoteTimeStorage;

import java.net.SocketTimeoutException;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteLoginCallback extends StringCallback {

    final VoteLoginActivity activity;

    VoteLoginCallback(VoteLoginActivity voteLoginActivity) {
        this.activity = voteLoginActivity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // The loading view is hidden first on both the error and the response path, so it never
        // stays visible after the request ends.
        this.activity.hideLoading();
        // Socket timeouts get a fixed busy message. Other errors show the exception message with
        // its cause appended, and a missing cause prints as null.
        if (exception instanceof SocketTimeoutException) {
            this.activity.showToast("当前投票人数过多，请稍后重试");
        } else {
            this.activity.showToast(exception.getMessage() + exception.getCause());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        this.activity.hideLoading();
        // getState is compared with equals on the left, so a reply without a state field throws
        // NullPointerException here.
        VoteLoginBean voteLoginBean = new Gson().fromJson(response, VoteLoginBean.class);
        if (voteLoginBean.getState().equals("success")) {
            // The stored object is cast to DataBean and updated field by field, so any other
            // stored data it holds is kept when it is saved again.
            VoteTimeNewBean.DataBean dataBean = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(this.activity.context);
            // The vote number arrives as a string and is parsed here. A non-numeric value throws
            // NumberFormatException before anything is saved.
            dataBean.setLeaveVoteNumber(Integer.parseInt(voteLoginBean.getData().getVoteNumber()));
            dataBean.setToken(voteLoginBean.getData().getToken());
            dataBean.setTotalVoteNumber(voteLoginBean.getData().getTotalNumber());
            VoteTimeStorage.saveVoteTimeObject(this.activity.context, dataBean);
            this.activity.startActivity(new Intent(this.activity.context, VoteIntroduceActivity.class).putExtra("token", voteLoginBean.getData().getToken()));
            // The login time is kept in milliseconds under the key voteLogin in the private
            // history preferences, and it is applied asynchronously.
            this.activity.context.getSharedPreferences("history", Context.MODE_PRIVATE).edit().putLong("voteLogin", System.currentTimeMillis()).apply();
            this.activity.finish();
        } else if (voteLoginBean.getState().equals("warning")) {
            this.activity.startActivity(new Intent(this.activity.context, MainActivityNew.class));
        } else {
            this.activity.showToast(voteLoginBean.getMessage());
        }
    }
}
