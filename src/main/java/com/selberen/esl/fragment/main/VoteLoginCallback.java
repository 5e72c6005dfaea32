/*
 * OkHttp string callback for MainFragmentNew2's vote login; both outcomes hide the loading
 * indicator first. Errors become toasts, with a timeout given a fixed busy message. A reply is
 * parsed with Gson and its state picks a path: success refreshes the stored vote data, opens the
 * vote introduction and records the login time; warning opens the main activity; anything else
 * shows the server's message.
 */
package com.selberen.esl.fragment.main;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.vote.VoteIntroduceActivity;
import com.selberen.esl.bean.vote.VoteLoginBean;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.VoteTimeStorage;

import java.net.SocketTimeoutException;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteLoginCallback extends StringCallback {
    final MainFragmentNew2 fragment;

    VoteLoginCallback(MainFragmentNew2 owner) {
        fragment = owner;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.hideLoading();
        if (e instanceof SocketTimeoutException) {
            fragment.showToast("当前投票人数过多，请稍后重试");
        } else {
            fragment.showToast(e.getMessage() + e.getCause());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.hideLoading();
        VoteLoginBean voteLoginBean = new Gson().fromJson(response, VoteLoginBean.class);
        // equals is called on the state, so the reply must carry a state field.
        if (voteLoginBean.getState().equals("success")) {
            //更新本地存储的票数
            VoteTimeNewBean.DataBean dataBean = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(fragment.context);
            dataBean.setLeaveVoteNumber(Integer.parseInt(voteLoginBean.getData().getVoteNumber()));
            dataBean.setToken(voteLoginBean.getData().getToken());
            dataBean.setTotalVoteNumber(voteLoginBean.getData().getTotalNumber());
            VoteTimeStorage.saveVoteTimeObject(fragment.context, dataBean);
            fragment.startActivity(new Intent(fragment.context, VoteIntroduceActivity.class)
                    .putExtra("token", voteLoginBean.getData().getToken()));
            //获取系统时间
            long voteLoginTime = System.currentTimeMillis();
            //存储时间
            fragment.context.getSharedPreferences("history", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("voteLogin", voteLoginTime)
                    .apply();
        } else if (voteLoginBean.getState().equals("warning")) {
            fragment.startActivity(new Intent(fragment.context, MainActivityNew.class));
        } else {
            fragment.showToast(voteLoginBean.getMessage());
        }
    }
}
