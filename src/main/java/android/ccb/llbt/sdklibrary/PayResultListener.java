package android.ccb.llbt.sdklibrary;

import android.ccb.llbt.sdklibrary.network.StringPair;
import android.util.Log;

import sdk.pay.core.listener.MenuItemClickListener;

import java.util.Iterator;
import java.util.Map;

/**
 * 支付结果回调
 */
class PayResultListener implements MenuItemClickListener {
    final LoadCheckDeskActivity activity;

    PayResultListener(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorCode) {
        Log.i("wuhan", "失败 --" + errorCode);
        // The cancel message keeps the checkout page open so another method can be chosen. Any
        // other failure closes it.
        if (!"取消支付".endsWith(errorCode)) {
            activity.finish();
        }

    }

    @Override
    public void onSuccess(Map<String, String> values) {


        Log.i("info", "成功 --" + values);
        StringPair stringPair;
        Iterator iter = values.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
             Log.i("wdk", "key --" + key + "  value --" + val);
        }
        // An empty result map closes the page without a dialog.
        if (values.size() != 0) {
            if (this.activity.selectpay.endsWith("01")) {
                boolean ERRMISG = values.containsKey("ERRMSG");

                boolean ERRORMISG = values.containsKey("ERRORMSG");

                // STATUS is checked before ERRMSG, so a map holding both closes the page.
                boolean SUCCESS = values.containsKey("STATUS");
                if (SUCCESS) {
                    this.activity.finish();
                    return;
                }
                if (ERRMISG) {
                    stringPair = new StringPair();
                    stringPair.setValue(values.get("ERRMSG") != null ? values.get("ERRMSG") : "");
                    stringPair.setKey("");
                    this.activity.showHttpDialog(activity, "交易失败", stringPair);
                    return;
                }
                // If WeChat returns none of STATUS, ERRMSG or ERRORMSG, nothing happens and the
                // page stays.
                if (!ERRORMISG) {
                    return;
                } else {
                    stringPair = new StringPair();
                }
            } else {
                // For non-WeChat methods, anything other than SUCCESS "Y" is shown as a failure
                // using ERRORMSG.
                if (values.get("SUCCESS") != null && "Y".endsWith(values.get("SUCCESS"))) {// 支付完成，关闭页面
                    this.activity.finish();
                    return;
                }
                stringPair = new StringPair();

            }
            stringPair.setValue(values.get("ERRORMSG") != null ? values.get("ERRORMSG") : "");
            stringPair.setKey("");
            this.activity.showHttpDialog(activity, "交易失败", stringPair);

        } else {
            this.activity.finish();
        }

    }
}
