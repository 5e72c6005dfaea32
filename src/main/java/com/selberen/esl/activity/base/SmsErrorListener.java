/*
 * Error callback for sendSms: it turns the Volley error into a message with parseError and logs
 * it, showing nothing to the user.
 */
package com.selberen.esl.activity.base;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.orhanobut.logger.Logger;

class SmsErrorListener implements Response.ErrorListener
{
    SmsErrorListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onErrorResponse(VolleyError error)
    {
        String errMsg = activity.parseError(error);
        Logger.d("短信发送失败:" + errMsg);
    }
}
