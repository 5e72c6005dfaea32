/*
 * Shows a web page in a WebView that page scripts can call back into. onCreate reads url, title
 * and msg from the Intent and prepares a single-fix location client. It then sets up the WebView
 * with its page client, download listener and "app" interface, loads the URL and shows a loading
 * indicator. Photos come back in onActivityResult and reach the page as base64 through
 * javascript:photoBase64. location() starts a fix only when both location permissions are held;
 * otherwise it requests them.
 */
package com.selberen.esl.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.TurntableWebBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.DensityUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.view.ConfirmDialog;
import com.orhanobut.logger.Logger;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private Button bFinish;
    private LinearLayout llError;

    /**
     * onCreate replaces these defaults with the Intent extras, which are null when absent. msg is
     * checked with TextUtils.isEmpty before use.
     */
    private String url = "", title = "", msg = "";
    private PullToRefreshWebView mPullRefreshWebView;
    private WebView mWebView;
    public static final int FILECHOOSER_RESULTCODE = 1001;
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessage2;

    /**
     * Created in onCreate. onStop and onDestroy stop it without a null check, so they rely on
     * onCreate having run.
     */
    public LocationClient mLocationClient;  //声明LocationClient类
    public LocationReceiver mMyLocationListener;

    /**
     * Sets up a single fix. Scan span 0 asks for one location instead of periodic updates, results
     * use bd09ll coordinates, and the address is requested because LocationReceiver rejects fixes
     * without one. It must run after mLocationClient exists.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        option.setScanSpan(0);//设置发起定位请求的间隔时间
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        mLocationClient.setLocOption(option);
    }

    /**
     * A fix counts as valid only with a type other than a server error, a non-empty address, and
     * latitude and longitude that are neither Double.MIN_VALUE nor 0. A valid fix is only logged.
     * A server error also shows a toast asking the user to check the location permission.
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Hidden first, so the indicator from startLocationClient goes away on every outcome.
            hideLoading();
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError
                    && !StringUtils.isEmpty(bdLocation.getAddrStr()) && bdLocation.getLatitude() != Double.MIN_VALUE
                    && bdLocation.getLongitude() != Double.MIN_VALUE && bdLocation.getLatitude() != 0
                    && bdLocation.getLongitude() != 0) {
                Logger.d("latitude=" + bdLocation.getLatitude() + "|longitude="
                        + bdLocation.getLongitude() + "|address=" + bdLocation.getAddrStr());
            } else {
                if (bdLocation != null && bdLocation.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                Logger.d("百度定位失败");
                hideLoading();
            }

            // Stopping after each callback makes every start a single request.
            if (mLocationClient != null && mLocationClient.isStarted())
                mLocationClient.stop();
        }
    }

    public class JsInterface {
        Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        /**
         * Any exception, such as a missing session, returns the constant below instead of throwing
         * into the page.
         */
        @JavascriptInterface
        public String getUserID() {
            try {
                return manager.getSession().getGuid();
            } catch (Exception e) {
                return "00000000-0000-0000-0000-000000000000";
            }
        }

        /**
         * Builds the page's request envelope. The header holds the session login key, the app
         * version code and the OS version, and data holds the session GUID. The same Gson JSON is
         * both logged and returned.
         */
        @JavascriptInterface
        public String json() {

            TurntableWebBean bean = new TurntableWebBean();
            TurntableWebBean.Data data = new TurntableWebBean.Data();
            HeaderBean headerBean = new HeaderBean();

            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(WebViewActivity.this.context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            data.setGuid(manager.getSession().getGuid());
            bean.setHeader(headerBean);
            bean.setData(data);

            LogUtil.log(new Gson().toJson(bean));

            return new Gson().toJson(bean);
        }

        /**
         * Delegates to AppVersionUtil.choosePhoto. onActivityResult handles images returned under
         * request codes 101 and 102.
         */
        @JavascriptInterface
        public void getPhoto() {
            AppVersionUtil.choosePhoto(activity);
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void hideloading() {
            hideLoading();
        }

        @JavascriptInterface
        public void showloading(String msg) {
            showLoading(msg);
        }

        @JavascriptInterface
        public void toast(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The back icon and the finish button both close the screen; other views do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.b_finish:
                finish();
                break;
        }
    }

    /**
     * The location client and its listener are registered before the page loads. The loading label
     * is msg when non-empty, otherwise a default text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();

        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        msg = intent.getStringExtra("msg");

        mLocationClient = new LocationClient(this);      //声明LocationClient类
        mMyLocationListener = new LocationReceiver();
        mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
        InitLocation();

        Logger.d("url=" + url);

        initWebView();

        showLoading(TextUtils.isEmpty(msg) ? "加载中..." : msg);
    }

    /**
     * Binds the header views, then configures the WebView. JavaScript, zoom, wide viewport with
     * overview fit, file and content access and DOM storage are turned on. LOAD_NO_CACHE makes
     * every load come from the network, and the initial scale is 100 percent.
     */
    private void initWebView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ivBack.setOnClickListener(this);
        llError = (LinearLayout) findViewById(R.id.ll_error);
        bFinish = (Button) findViewById(R.id.b_finish);
        bFinish.setOnClickListener(this);
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setInitialScale(100);
        // The client, download listener and interface are attached before loadUrl, so the first
        // load already uses them.
        mWebView.setWebViewClient(new PageWebViewClient(this));
        mWebView.setDownloadListener(new WebDownloadListener(this));
        mWebView.addJavascriptInterface(new JsInterface(this), "app");
        mWebView.loadUrl(url);
    }

    private void alertDialog(String msg) {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.MyDefaultDialogStyle);
        dialog.setMessage(msg);
        dialog.init();
        dialog.setConfirmListener(new AlertDialogListener(this));
        dialog.show();
    }

    /**
     * For request codes 101 and 102 with RESULT_OK, the URI is resolved to a path, its rotation
     * degree is read, and the image is compressed to base64, rotated first when the degree is
     * non-zero. A null URI is skipped. Any exception, including a null data Intent, shows a toast
     * and logs the message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 || requestCode == 102) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = DensityUtil.getPath(context, uri).replace("file://", "");
                        int degree = DensityUtil.readPictureDegree(path);
                        String base64 = "";
                        if (degree == 0) {
                            base64 = BitmapUtils.compressToBase64(path);
                        } else {
                            base64 = BitmapUtils.compressToBase64WithRotation(path, degree);
                        }
                        Logger.d(base64);
                        // The page must define a global photoBase64 function; the text is passed
                        // inside a single-quoted literal.
                        mWebView.loadUrl("javascript:photoBase64('" + base64 + "')");
                    }
                } catch (Exception ex) {
                    showToast("照片获取异常");
                    Logger.e(ex.getMessage());
                }
            }
        }
    }

    /**
     * Back first steps through the WebView's history. Only when there is no earlier page does it
     * fall to the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        mLocationClient.stop();
        super.onDestroy();
    }

    /**
     * Stopping here ends a pending location request once the screen is no longer visible.
     */
    @Override
    public void onStop() {
        mLocationClient.stop();
        super.onStop();
    }

    /**
     * Starts a fix only when both fine and coarse location are granted. Otherwise it requests both
     * under code 100, and the answer arrives in onRequestPermissionsResult.
     */
    public void location() {
        boolean hasFine = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasCoarse = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasFine && hasCoarse) {
            startLocationClient();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    100);
        }
    }

    /**
     * Shows the locating indicator first; LocationReceiver hides it and stops the client when the
     * fix arrives.
     */
    private void startLocationClient() {
        showLoading("定位中...");
        mLocationClient.start();  //开始定位
    }

    /**
     * For code 100, only grantResults[0] decides, which is the fine-location answer listed first
     * in the request. An empty array, as Android delivers for an interrupted request, counts as
     * denied and calls getPermission with a message asking for location permission. Other codes go
     * to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationClient();
                } else {
                    getPermission("请授权APP获取位置信息权限！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}
