package android.ccb.llbt.sdklibrary;

import android.ccb.llbt.sdklibrary.dialog.MessageDialog;
import android.ccb.llbt.sdklibrary.network.HttpHelper;
import android.ccb.llbt.sdklibrary.network.StringPair;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.selberen.esl.R;

import sdk.pay.core.manager.PayResultDispatcher;
import sdk.pay.core.task.AliPayTask;
import sdk.pay.core.task.AppOrH5PayTask;
import sdk.pay.core.task.PayConfig;
import sdk.pay.core.task.UnionPayTask;
import sdk.pay.core.task.WeChatPayTask;

import java.util.HashMap;
import java.util.Map;

public class LoadCheckDeskActivity extends AppCompatActivity {
    WebView myWebView;
    private sdk.pay.core.listener.MenuItemClickListener listener;
    private String Py_Ordr_No;
    private String url;
    public HttpHelper httpConnectionUtil;
    ProgressBar progressBar;
    String params;
    private String message;
    String selectpay;
    MessageDialog myDialog;


    /**
     * 请求商户串方法
     */
    final void getRequestOrderString() {
        // Every PayHttpCallback path calls hideLoading, so the indicator shown here is cleared on
        // success, failure and exception.
        PayResultDispatcher.getInstance().showLoading();
        Map<String, String> url_params = new HashMap<String, String>();

        url_params.put("pyOrdrNo", Py_Ordr_No);
        url_params.put("ordrEnqrFcnCd", "1");
        url_params.put("bnkEcd", "CCB");
        // HttpHelper is a shared instance, so each call replaces the tag, params, URL and callback
        // that were set before.
        httpConnectionUtil.setTag("4");
        httpConnectionUtil.setParams(url_params);
        httpConnectionUtil.setUrl("https://payment.example/online/mobile/selectBnkUrlApp");
        // The response is handled in PayHttpCallback, which fills params and then calls pay().
        httpConnectionUtil.setCallback(new PayHttpCallback(this));
        httpConnectionUtil.execute();
    }

    /**
     * 加载H5页面
     */
    private void initViewWebView() {
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setWebChromeClient(new CheckDeskChromeClient(this));
        myWebView.loadUrl(url);
        myWebView.setWebViewClient(new CheckDeskWebViewClient(this));
    }

    /**
     * The first matching code wins: 03 is app or H5, 04 is UnionPay, 02 is Alipay and 01 is
     * WeChat. A value that matches none of these starts no payment.
     */
    final void pay() {
        if (selectpay.endsWith("03")) {
            payAppOrH5();
        } else if (selectpay.endsWith("04")) {
            payUnion();
        } else if (selectpay.endsWith("02")) {
            payAli();
        } else if (selectpay.endsWith("01")) {
            payWeChat();
        }
    }

    public void getResult(String returnMsg) {
        // evaluateJavascript exists from API 19. On 18 and below, the script is run by loading a
        // javascript: URL, posted to the WebView.
        int apiLevel = Build.VERSION.SDK_INT;

        String call = "javascript:payResult('" + returnMsg + "')";

        /* 判断Android版本是否低于4.4 */

        if (apiLevel <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            myWebView.post(new PayResultScriptRunnable(this, call));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            myWebView.evaluateJavascript(call, new PayResultScriptCallback(this));
        }
    }

    public void isMobile(String mobiletype) {
        // This uses the same API 19 split as getResult.
        int apiLevel = Build.VERSION.SDK_INT;

        String call = "javascript:isMobile('" + mobiletype + "')";

        /* 判断Android版本是否低于4.4 */

        if (apiLevel <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            myWebView.post(new IsMobileScriptRunnable(this, call));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            myWebView.evaluateJavascript(call, new IsMobileScriptCallback(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_check_desk);
        httpConnectionUtil = HttpHelper.getInstance();
        // Binding happens here and again on restart, resume and pause, before super, so the
        // dispatcher keeps referring to this activity.
        PayResultDispatcher.getInstance().bind(this);

        myWebView = (WebView) findViewById(R.id.myWebView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // This may be null if the caller omitted the extra; it is sent as pyOrdrNo as given.
        Py_Ordr_No = getIntent().getStringExtra("Py_Ordr_No");
        url = getIntent().getStringExtra("url");
        listener = new PayResultListener(this);

        initViewWebView();
    }


    @Override
    protected void onPause() {
        PayResultDispatcher.getInstance().bind(this);

        super.onPause();
    }

    @Override
    protected void onRestart() {
        PayResultDispatcher.getInstance().bind(this);

        super.onRestart();
    }

    @Override
    protected void onResume() {
        PayResultDispatcher.getInstance().bind(this);

        super.onResume();
    }



    /**
     * 支付宝支付
     */
    public void payAli() {
        // 将需要的参数写入
        AliPayTask.Builder builder = new AliPayTask.Builder();

        builder.setContext(this);
        builder.setListener(listener);
        builder.setParams(params);

        builder.build().start();
    }

   public void payAppOrH5(){
       AppOrH5PayTask.Builder builder = new AppOrH5PayTask.Builder();

       builder.setContext(this);
       builder.setListener(listener);
       builder.setParams(params);

       // Only this task is given an explicit pay type; the other three builders are not.
       PayConfig.PayType payType = PayConfig.PayType.APP_OR_H5_PAY;
       builder.setPayType(payType);

       AppOrH5PayTask appOrH5PayTask = builder.build();
       appOrH5PayTask.start();


   }

    /**
     * 银联支付
     */
    public void payUnion() {
        // 将需要的参数写入
        UnionPayTask.Builder builder = new UnionPayTask.Builder();

        builder.setContext(this);
        builder.setListener(listener);
        builder.setParams(params);

        UnionPayTask unionPayTask = builder.build();
        unionPayTask.start();
    }

    /**
     * 微信支付
     */
    public void payWeChat() {
        // 将需要的参数写入
        WeChatPayTask.Builder builder = new WeChatPayTask.Builder();
        builder.setContext(this);
        builder.setListener(listener);
        builder.setParams(params);

        WeChatPayTask weChatPayTask = builder.build();
        weChatPayTask.start();
    }

    public void showHttpDialog(Context context, String title, StringPair strPair) {

        // Each call replaces myDialog, so ConfirmDialogListener only dismisses the most recent
        // dialog.
        myDialog = new MessageDialog(context);

        myDialog.setTitle(title);

        // In PayHttpCallback.onException the value is errCode and the key is traceId. Both are
        // empty when the response could not be parsed.
        myDialog.setErrorInfo(strPair.getValue(), strPair.getKey());

        myDialog.setYesAction("确定", new ConfirmDialogListener(this));

        myDialog.show();
    }

}
