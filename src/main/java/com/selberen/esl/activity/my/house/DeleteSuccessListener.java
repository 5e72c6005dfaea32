/*
 * Success callback for UserEditActivity.delete. When the outer status and the results status are
 * both 0, it sets result code 144 and finishes the activity; any other status toasts the results
 * msg. hideLoading runs after either branch.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.build.SmsResultsBean;

class DeleteSuccessListener implements Response.Listener<SmsResultsBean> {

    final UserEditActivity activity;

    DeleteSuccessListener(UserEditActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(SmsResultsBean response) {
        if (response.getStatus() == 0) {
            if (response.getResults().getStatus() == 0) {
                activity.setResult(144);
                activity.finish();
            }else {
                activity.showToast(response.getResults().getMsg());
            }
        } else {
            activity.showToast(response.getResults().getMsg());
        }
        activity.hideLoading();
    }


}
