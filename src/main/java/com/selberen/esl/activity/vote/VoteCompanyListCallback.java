/*
 * Loads the company list for VoteProjectActivity. A success reply replaces the contents of the
 * activity's list and tells the adapter to redraw. A warning shows the message and opens
 * MainActivityNew, and any other state shows the message.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;

import com.google.gson.Gson;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.vote.VoteCompanyListBean;

import java.net.SocketTimeoutException;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteCompanyListCallback extends StringCallback {
    final VoteProjectActivity activity;

    VoteCompanyListCallback(VoteProjectActivity activity) {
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
        VoteCompanyListBean bean = new Gson().fromJson(response, VoteCompanyListBean.class);
        activity.hideLoading();
        if (bean.getState().equals("success")) {
            // Clearing before addAll makes a repeated request replace the rows rather than append
            // to them. The adapter is notified only after the list is complete.
            activity.list.clear();
            activity.list.addAll(bean.getData());
            activity.adapter.notifyDataSetChanged();
        } else if (bean.getState().equals("warning")) {
            activity.showToast(bean.getMessage());
            activity.startActivity(new Intent(activity.context, MainActivityNew.class));
        } else {
            activity.showToast(bean.getMessage());
        }

    }
}
