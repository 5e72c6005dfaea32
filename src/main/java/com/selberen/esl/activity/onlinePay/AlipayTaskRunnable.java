package com.selberen.esl.activity.onlinePay;

import android.os.Message;

import com.selberen.esl.bean.shopping.PayResultsBean;

import java.util.HashMap;
import java.util.Map;

import sdk.pay.core.listener.MenuItemClickListener;
import sdk.pay.core.task.AliPayTask;

/**
 * Runs an Alipay payment with the server's order string and hands its result map to the
 * activity's handler as message 1.
 */
class AlipayTaskRunnable implements Runnable, MenuItemClickListener {
    final OnlinePayBaseActivity activity;
    final PayResultsBean result;

    AlipayTaskRunnable(OnlinePayBaseActivity activity, PayResultsBean result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        new AliPayTask.Builder().setContext(activity).setParams(result.getResults()).setListener(this).build().start();
    }

    @Override
    public void onSuccess(Map<String, String> values) {
        send(values);
    }

    /** An unpaid or failed payment gives its code as the result status. */
    @Override
    public void onFailure(String errorCode) {
        Map<String, String> values = new HashMap<String, String>();
        values.put("resultStatus", errorCode);
        values.put("result", errorCode);
        send(values);
    }

    private void send(Map<String, String> values) {
        Message msg = new Message();
        msg.what = OnlinePayBaseActivity.SDK_PAY_FLAG;
        msg.obj = values;
        activity.mHandler.sendMessage(msg);
    }
}
