/*
 * Handles a failed repair-detail request by showing the activity's parsed error text as a toast
 * and then hiding the loading view.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.ToastUtil;

//维修详情
class DetailNewErrorListener implements Response.ErrorListener {
    final ComplaintDetailNewActivity activity;

    DetailNewErrorListener(ComplaintDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.showToast(this.activity.context, this.activity.parseError(error));
        // Hiding the loading view here means a failed request does not leave it on screen.
        this.activity.hideLoading();
    }
}
