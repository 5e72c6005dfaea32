package com.selberen.esl.activity.onlinePay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.selberen.esl.util.PayResult;

import java.util.Map;

/**
 * @description 支付宝支付结果处理器
 */
class AlipayResultHandler extends Handler {
    final OnlinePayBaseActivity activity;

    AlipayResultHandler(OnlinePayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // SDK_PAY_FLAG carries the payment result map and SDK_CHECK_FLAG a check result to show as
        // a toast. Any other code is ignored.
        switch (msg.what) {
            case OnlinePayBaseActivity.SDK_PAY_FLAG:
                // Unchecked cast: msg.obj must be a Map<String, String> here, or this throws
                // ClassCastException.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // Only status "9000" counts as success. Any other value, including null, goes to
                // alipayFail.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为 9000 则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.alipaySuccess(resultInfo)
                    ;
                } else {
                    activity.alipayFail(resultInfo)
                    ;
                }
                break;
            case OnlinePayBaseActivity.SDK_CHECK_FLAG:
                Toast.makeText(activity, "检查结果为：" + msg.obj,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

}
