/*
 * Receives the vote-time reply for LaunchActivity through OkHttp. The JSON body is parsed into
 * VoteTimeNewBean. When its state is "success", the data is stamped with the current time and
 * saved through VoteTimeStorage. Request failures are only logged.
 */
package com.selberen.esl.activity.sys;

import com.google.gson.Gson;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.VoteTimeStorage;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VoteTimeCallback extends StringCallback {
    final LaunchActivity activity;

    VoteTimeCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.log(e.getMessage()+"--获取投票时间失败");
    }

    @Override
    public void onResponse(String response, int id) {
        // Parsing comes before logging, so a parse failure throws before the raw response is
        // logged.
        VoteTimeNewBean bean = new Gson().fromJson(response,VoteTimeNewBean.class);
        LogUtil.log("response "+response);
        if(bean.getState().equals("success")){
            // The fetch time, in epoch milliseconds, is stored together with the data.
            bean.getData().setGetDataTime(System.currentTimeMillis());
            VoteTimeStorage.saveVoteTimeObject(activity.context, bean.getData());
        }
    }
}
