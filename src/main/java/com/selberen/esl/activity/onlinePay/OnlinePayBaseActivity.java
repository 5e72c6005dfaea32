/*
 * Base screen for payment flows: subclasses start an Alipay or WeChat payment from an order id and
 * a payment type, and override the empty callbacks to get results. alipay and weixin post a JSON
 * order request to a server endpoint picked by the type, and the response goes to listener objects
 * that receive this activity. pay runs the Alipay task on a new thread, while sendWXPayRequst
 * sends a PayReq through the static msgApi. WeChat pay responses reaching onResp are rebroadcast
 * locally, caught by the receiver that lives between onCreate and onDestroy, and passed to
 * weixinResult. msgApi is set in onCreate, so weixin and sendWXPayRequst need onCreate to have run
 * first.
 */
package com.selberen.esl.activity.onlinePay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.shopping.PayResultsBean;
import com.selberen.esl.bean.shopping.WeChatInfoBean;
import com.selberen.esl.bean.shopping.WeChatResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class OnlinePayBaseActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Turns the request parameter map, including the nested HeaderBean, into a JSON string.
     */
    private Gson gson = new Gson();
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    private WXPayResultReceiver receiver;
    static final int SDK_PAY_FLAG = 1;

    /**
     * Static and shared by every instance; each onCreate replaces it with an instance created for
     * the newest activity.
     */
    public static IWXAPI msgApi;
    static final int SDK_CHECK_FLAG = 2;

    Handler mHandler = new AlipayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created with a null app id, so an app id is registered straight after.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        //按商户类型注册微信APPID
        switch ("ESL_TYP1") {
            // The switch is on a string literal, so the ESL_TYP1 branch is the one always taken.
            case "ESL_TYP1":
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                break;
            case "ESL_TYP2":
                msgApi.registerApp("YOUR_SECOND_WECHAT_APP_ID");
                break;
            default:
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                break;


        }
        //注册广播接收器
        receiver = new WXPayResultReceiver();
        // This action matches the Intent that onResp sends, so that broadcast reaches the
        // receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.WXPayResultReceiver");
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate; unregistering here stops results from reaching a
        // destroyed activity.
        super.onDestroy();
        //注销广播接收器
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    //微信支付结果的广播接收器
    class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string doubles as the extra key, and -9999 is the result when the extra
            // is missing; onResp sets no "error" extra, so error is null for its broadcasts.
            int result = intent.getIntExtra("com.selberen.esl.WXPayResultReceiver", -9999);
            String error = intent.getStringExtra("error");
            weixinResult(result, error);
        }
    }

    /**
     * 调用支付宝支付
     *
     * @param ordersid 订单编号
     * @param version  支付类型
     * @return void
     */
    private void loadDataPay(String ordersid, String version) {
        try {
            // If version matches none of the four cases, url keeps this initial value.
            String url = "";
            showLoading("发起支付宝支付");
            switch (version) {
                case "SCANPAY":
                    // Each case builds the URL from the session key and an endpoint name; the
                    // WeChat path maps the same four types to the same endpoints.
                    url = server.buildServiceUrl(manager.getSession().getKey(), "scanorderparams");
                    break;
                case "PROPERTY":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "propertygetorder");
                    break;
                case "LivingPayment":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "getlifepayorder");
                    break;
                case "SHOPPING":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "getshoppingorder");
                    break;
            }
            // The header carries the login key, the app version code as a string and the OS
            // version.
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Guid", ordersid);
            // The CategoryID lookup key is the only parameter that differs from the WeChat
            // request, which uses ESL_WX.
            params.put("CategoryID", manager.getDictionaryGuid("ESL_ZFB"));
            params.put("Header", header);

            // The JSON string is parsed into a JSONObject for the request; a JSONException skips
            // to the catch, which only prints the trace, so no request is queued.
            JSONObject body = new JSONObject(gson.toJson(params));
            //日志中不输出含登录凭证的请求头
            JSONObject logObj = new JSONObject(body.toString());
            // The header is removed from a copy, so body still carries Header with the login key in
            // the request body.
            logObj.remove("Header");
            // Only the copy without Header is logged.
            Logger.d((Object) logObj.toString());
            // The reply is parsed into PayResultsBean; both listeners are given this activity to
            // report back to.
            GsonJsonRequest<PayResultsBean> request = new GsonJsonRequest<PayResultsBean>(url, PayResultsBean.class, body, new AlipayOrderListener(this), new OrderErrorListener(this));

            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用微信支付
     *
     * @param ordersid 订单编号
     * @param version  支付类型
     * @return void
     */
    private void loadDataWeChat(String ordersid, String version) {
        try {
            String url = "";
            showLoading("发起微信支付");
            switch (version) {
                case "SCANPAY":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "scanorderparams");
                    break;
                case "PROPERTY":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "propertygetorder");
                    break;
                case "LivingPayment":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "getlifepayorder");
                    break;
                case "SHOPPING":
                    url = server.buildServiceUrl(manager.getSession().getKey(), "getshoppingorder");
                    break;
            }
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Guid", ordersid);

            params.put("CategoryID", manager.getDictionaryGuid("ESL_WX"));
            // Logs the looked-up category id on its own.
            LogUtil.log(manager.getDictionaryGuid("ESL_WX") + "-------CategoryID");
            params.put("Header", header);

            JSONObject body = new JSONObject(gson.toJson(params));
            //日志中不输出含登录凭证的请求头
            JSONObject logObj = new JSONObject(body.toString());
            logObj.remove("Header");
            Logger.d((Object) logObj.toString());
            // The reply is parsed into WeChatResultsBean, and errors go to a different listener
            // than on the Alipay path.
            GsonJsonRequest<WeChatResultsBean> request = new GsonJsonRequest<WeChatResultsBean>(url, WeChatResultsBean.class, body, new WeChatPrepayListener(this), new BaseActivityErrorListener(this));

            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付，需要在子类调用
     *
     * @param ordersid 订单编号
     * @param version  支付类型
     * @return void
     */
    public void alipay(String ordersid, String version) {
        // Public entry point; subclasses pass the order id and one of SCANPAY, PROPERTY,
        // LivingPayment or SHOPPING.
        loadDataPay(ordersid, version);
    }

    /**
     * 支付宝支付结果，需要在子类实现
     *
     * @param msg 支付宝返回的信息
     * @return void
     */
    public void alipaySuccess(String msg) {

    }

    /**
     * Does nothing by default; subclasses override it to handle a failed Alipay payment message.
     */
    public void alipayFail(String msg) {
    }

    /**
     * 支付宝支付
     *
     * @param result 参数信息
     * @return void
     */
    public void pay(final PayResultsBean result) {
        // The runnable gets this activity and the order result; running it on a new thread makes
        // pay return at once instead of blocking the caller.
        Runnable payRunnable = new AlipayTaskRunnable(this, result);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付结果，需要在子类实现
     *
     * @param errCode 错误码
     * @param error 错误信息，如果没有则为null
     * @return void
     */
    public void weixinResult(int errCode, String error) {
    }

    /**
     * 微信支付，需要在子类调用
     *
     * @param ordersid 订单编号
     * @param version  支付类型
     * @return void
     */
    public void weixin(String ordersid, String version) {
        //需要在调用的时候，重新注册APPID

        switch ("ESL_TYP1") {
            case "ESL_TYP1":
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                break;
            case "ESL_TYP2":
                msgApi.registerApp("YOUR_SECOND_WECHAT_APP_ID");
                break;
            default:
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                break;


        }
        // Registration runs again right before the order request, as the comment above the switch
        // requires.
        loadDataWeChat(ordersid, version);
    }

    /**
     * 微信支付回调
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 微信支付回调
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are forwarded; responses of any other type are ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("com.selberen.esl.WXPayResultReceiver");
            intent.putExtra("com.selberen.esl.WXPayResultReceiver", baseResp.errCode);
            // The broadcast reaches every receiver registered for this action in the process,
            // including this activity's own, which then calls weixinResult.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * 调用微信支付需要的参数
     */
    public void sendWXPayRequst(WeChatInfoBean bean) {
        try {
            // Each PayReq field is copied unchanged from the server's prepay data in the bean.
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.packageValue = bean.getPackageX();
            request.sign = bean.getSign();
            switch ("ESL_TYP1") {
                case "ESL_TYP1":
                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                    break;
                case "ESL_TYP2":
                    msgApi.registerApp("YOUR_SECOND_WECHAT_APP_ID");
                    break;
                default:
                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                    break;


            }

            // The request is sent only after the app id has been registered again just above.
            msgApi.sendReq(request);
        } catch (Exception e) {
            // Any exception from building or sending the request is logged under the PAY_GET tag
            // and shown to the user as a short toast.
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
