/*
 * Handles the server reply to an ad request made before a vote. On success it picks an ad entry
 * from the reply by vote count and opens ShowADActivity for a result. On a warning state it shows
 * the message and sends the user to MainActivityNew; any other state only shows the message.
 * gameVote and voteTime are fixed when the callback is created, so the ad is chosen from the state
 * captured at request time.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.vote.VoteADBean;

import java.net.SocketTimeoutException;
import java.util.Random;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteADCallback extends StringCallback {
    final VoteProjectDetailActivity activity;
    final boolean gameVote;
    final int voteTime;

    VoteADCallback(VoteProjectDetailActivity activity, boolean gameVote, int voteTime) {
        this.activity = activity;
        this.gameVote = gameVote;
        this.voteTime = voteTime;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        activity.hideLoading();
        // A socket timeout gets a fixed message. Any other failure shows the exception message
        // joined with its cause, which prints as "null" when there is no cause.
        if (e instanceof SocketTimeoutException) {
            activity.showToast("\u5f53\u524d\u6295\u7968\u4eba\u6570\u8fc7\u591a\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        } else {
            activity.showToast(e.getMessage() + e.getCause());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        VoteADBean bean = new Gson().fromJson(response, VoteADBean.class);
        // Loading is hidden right after parsing and before the state check, so it closes on every
        // state the server returns.
        activity.hideLoading();
        Intent intent;
        String loading = "";
        if (bean.getState().equals("success")) {
            Random random = new Random();
            int index = random.nextInt(bean.getData().getData().size());
            // A game vote always uses entry 0. A regular vote maps voteTime 1 to entry 1, 2 to
            // entry 2, and anything else (for example 3 or 0) to entry 3, so a regular vote needs
            // at least four entries in the list.
            if (gameVote) {
                intent = new Intent(activity.context, ShowADActivity.class)
                        .putExtra("url", bean.getData().getData().get(0).getUrl())
                        .putExtra("time", bean.getData().getData().get(0).getPlayTime())
                        .putExtra("isCount", true).putExtra("isGame", gameVote);
                loading = "\u7b2c5\u6b21\u6295\u7968\u4e0b\u8f7d\u6e38\u620f\u53ef\u8df3\u8fc7\u5e7f\u544a";
            } else {
                if (voteTime == 1) {
                    intent = new Intent(activity.context, ShowADActivity.class)
                            .putExtra("url", bean.getData().getData().get(1).getUrl())
                            .putExtra("time", bean.getData().getData().get(1).getPlayTime())
                            .putExtra("isCount", true).putExtra("isGame", gameVote);
                    loading = "\u7b2c2\u6b21\u6295\u7968\u8bf7\u5148\u89c2\u770b\u5e7f\u544a";
                } else if (voteTime == 2) {
                    intent = new Intent(activity.context, ShowADActivity.class)
                            .putExtra("url", bean.getData().getData().get(2).getUrl())
                            .putExtra("time", bean.getData().getData().get(2).getPlayTime())
                            .putExtra("isCount", true).putExtra("isGame", gameVote);
                    loading = "\u7b2c3\u6b21\u6295\u7968\u8bf7\u5148\u89c2\u770b\u5e7f\u544a";
                } else {
                    intent = new Intent(activity.context, ShowADActivity.class)
                            .putExtra("url", bean.getData().getData().get(3).getUrl())
                            .putExtra("time", bean.getData().getData().get(3).getPlayTime())
                            .putExtra("isCount", true).putExtra("isGame", gameVote);
                    loading = "\u7b2c4\u6b21\u6295\u7968\u8bf7\u5148\u89c2\u770b\u5e7f\u544a";
                }
            }
            // The loading text chosen in the branch travels as an extra alongside url, play time,
            // isCount=true and isGame.
            intent.putExtra("loading", loading);
            // Request code 1111 identifies this launch when ShowADActivity's result is delivered
            // back to the activity's onActivityResult.
            activity.startActivityForResult(intent, 1111);
        } else if (bean.getState().equals("warning")) {
            activity.showToast(bean.getMessage());
            activity.startActivity(new Intent(activity.context, MainActivityNew.class));
        } else {
            activity.showToast(bean.getMessage());
        }

    }
}
