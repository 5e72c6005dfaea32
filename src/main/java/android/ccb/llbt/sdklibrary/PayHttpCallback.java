package android.ccb.llbt.sdklibrary;

import android.ccb.llbt.sdklibrary.network.ResponseCallback;
import android.ccb.llbt.sdklibrary.network.StringPair;
import android.util.Log;

import org.json.JSONObject;

import sdk.pay.core.manager.PayResultDispatcher;

/**
 * 网络请求回调
 */
class PayHttpCallback implements ResponseCallback {
    final LoadCheckDeskActivity activity;

    PayHttpCallback(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String requestId, Object cause) {
        // The dialog is shown with an empty pair, so no error code or trace id appears.
        PayResultDispatcher.getInstance().hideLoading();
        StringPair stringPair = new StringPair();
        this.activity.showHttpDialog(activity, "网络请求超时", stringPair);

    }

    @Override
    public void onSuccess(String requestId, Object tag, Object response) {
        PayResultDispatcher.getInstance().hideLoading();

        JSONObject json = null;
        try {
            json = new JSONObject(response.toString());
            // optString returns "" when the key is absent, which leaves params empty.
            String payUrl = json.optString("Ebnkq_Py_Pqfc_Url");
            // 取问号之后的查询参数
            this.activity.params = payUrl.toString().substring(payUrl.toString().indexOf(63)+1,payUrl.toString().length());
            Log.i("info",payUrl.toString());
            this.activity.pay();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.showHttpDialog(activity, "商户串查询失败", new StringPair());
        }

    }

    @Override
    public void onException(String requestId, Object cause) {
        PayResultDispatcher.getInstance().hideLoading();
        StringPair stringPair = new StringPair();
        JSONObject json = null;
        try {
            // If cause is not JSON, the dialog still appears, but with an empty code and trace id.
            json = new JSONObject(cause.toString());
            String errorNo = json.optString("errCode");
            String errorInfo = json.optString("traceId");
            stringPair.setValue(errorNo);
            stringPair.setKey(errorInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }

        this.activity.showHttpDialog(activity, "商户串查询失败", stringPair);

    }
}
