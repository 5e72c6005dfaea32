/*
 * Handles the server reply to a follow request. Status 0 shows a success toast, returns result
 * code 132 with an empty Intent to the caller and closes the activity. Any other status only shows
 * a failure toast.
 */
package com.selberen.esl.activity.my.attention;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class AddAttentionResponseListener implements Response.Listener<BaseBean> {
    final MyAttentionAddActivity activity;

    AddAttentionResponseListener(MyAttentionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.showToast("关注成功");
            Intent i = new Intent();
            activity.setResult(132, i);
            activity.finish();
        } else {
            activity.showToast("关注失败");
        }
    }
}
