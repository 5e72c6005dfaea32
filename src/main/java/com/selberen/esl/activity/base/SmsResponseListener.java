/*
 * Success callback for sendSms: status 0 stores the returned code in the screen's mCode and shows
 * a success toast, while any other status shows a failure toast and leaves mCode unchanged.
 */
package com.selberen.esl.activity.base;

import com.android.volley.Response;
import com.selberen.esl.bean.login.SMSResultsBean;

class SmsResponseListener implements Response.Listener<SMSResultsBean>
{
    SmsResponseListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onResponse(SMSResultsBean response)
    {
        if (response.getStatus() == 0)
        {
            activity.mCode = response.getResults().getCode();
            activity.showToast("短信发送成功");
        }
        else
        {
            activity.showToast("短信发送失败");
        }
    }
}
