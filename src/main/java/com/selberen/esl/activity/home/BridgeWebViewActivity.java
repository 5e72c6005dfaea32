/*
 * Hosts a JS-bridge web page whose address and display options come from the launching intent, and
 * connects that page to native features. initWebView registers named handlers that the page calls
 * to close the screen, show toasts or loading text, pick photos, dial, choose a park, pay, or
 * request location. Native results go back to the page through callHandler: "setPayState" for
 * payments, "setPhoto" and "setPark" from onActivityResult, and "setDeviceAddress" from the
 * location listener. Location runs in a fixed order. location() checks the permissions, requests
 * them with code 200 if needed, starts the client, and the listener stops the client after the
 * first result.
 */
package com.selberen.esl.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.onlinePay.OnlinePayBaseActivity;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.download.FileDownloader;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.util.StringUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 带JSBridge的通用页面
 */
public class BridgeWebViewActivity extends OnlinePayBaseActivity implements View.OnClickListener {

    private RelativeLayout actionbar;
    private ImageView ivBack, ivScanning;
    private TextView tvTitle;
    /**
     * Package-private, unlike most views here, so other classes in this package can reach the
     * bridge view.
     */
    BridgeWebView mWebView;
    /**
     * Remote file location read by loadFile, which must not run until this is set.
     */
    String path;
    private LinearLayout llError;
    private TextView tvError;
    private Button bFinish;
    /**
     * These "" defaults are replaced in onCreate by intent extras, and getStringExtra returns null
     * for a missing extra, so these fields can end up null.
     */
    private String url = "", title = "", msg = "", source = "";
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Rebuilt on each photo-pick result and sent to the page as a JSON array.
     */
    private List<ImageUpBean> imgs = new ArrayList<>();
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Photo selection limit, applied to the shared ImagePicker both in onCreate and again by
     * PhotoPickBridgeHandler before each pick.
     */
    int maxImgCount = 1;

    /**
     * Created and given its listener in onCreate, so location() and onDestroy depend on onCreate
     * having run.
     */
    private LocationClient mLocationClient;
    private LocationListener mMyLocationListener;

    private SharedPreferences sp;

    /**
     * Handles one Baidu location result, forwarding usable coordinates to the page.
     */
    public class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Hides the "定位中..." indicator shown by startLocationClient, whatever the result.
            hideLoading();
            // A fix is accepted only if it is non-null, not a server error, has an address string,
            // and neither coordinate equals Double.MIN_VALUE or 0.0. For example, a result with
            // latitude 0.0 falls to the else branch even when an address is present.
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && !StringUtils.isEmpty(location.getAddrStr())
                    && location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE
                    && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                LogUtil.log("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr());
                Map<String, Double> params = new HashMap<>();
                params.put("lng", location.getLongitude());
                params.put("lat", location.getLatitude());
                // Sends a JSON object with keys "lng" and "lat", for example
                // {"lat":39.9,"lng":116.4}. HashMap does not fix the key order.
                mWebView.callHandler("setDeviceAddress", new Gson().toJson(params), new DeviceAddressCallback(LocationListener.this));
            } else {
                // Only a server-side error produces a toast; every other rejected result is just
                // logged.
                if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                LogUtil.log("百度定位失败");
            }
            // The client is stopped after every result, accepted or not, so another fix needs a
            // new location() call.
            mLocationClient.stop();
        }
    }

    /**
     * Called once in onCreate, after the listener is registered. It configures high accuracy,
     * Baidu lat/lng coordinates and address lookup.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        option.setScanSpan(0);
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        mLocationClient.setLocOption(option);
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote web debugging is enabled only when the app's FLAG_DEBUGGABLE bit is set in its
        // manifest flags.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // DefaultHandler receives page messages that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebChromeClient(new ProgressChromeClient(this));
        mWebView.loadUrl(url);
        // Each string is the name the page uses to call in; every handler keeps this activity to
        // act on it.
        mWebView.registerHandler("back", new FinishBridgeHandler(this));
        mWebView.registerHandler("toast", new ToastBridgeHandler(this));
        mWebView.registerHandler("showloading", new ShowLoadingBridgeHandler(this));
        mWebView.registerHandler("hideloading", new HideLoadingBridgeHandler(this));
        mWebView.registerHandler("getPhoto", new PhotoPickBridgeHandler(this));
        mWebView.registerHandler("call", new CallPhoneBridgeHandler(this));
        mWebView.registerHandler("getPark", new SearchParkBridgeHandler(this));
        mWebView.registerHandler("parkBean", new ParkBeanBridgeHandler(this));
        mWebView.registerHandler("weixin", new WeixinPayHandler(this));
        mWebView.registerHandler("alipay", new AlipayPayHandler(this));
        mWebView.registerHandler("getDeviceAddress", new LocationHandler(this));
        mWebView.registerHandler("getLoginKey", new LoginCheckHandler(this));
        mWebView.registerHandler("getCache", new UserInfoHandler(this));
        mWebView.registerHandler("addPark", new ParkSelectHandler(this));
        mWebView.registerHandler("loadFile", new FileReadHandler(this));
        mWebView.registerHandler("loadUrl", new OpenPageHandler(this));
        mWebView.registerHandler("getWebView", new OpenWhitePageHandler(this));
        mWebView.registerHandler("getNeighbor", new CloseHandler(this));
        mWebView.registerHandler("getSearchCache", new ManagerDataHandler(this));
        mWebView.registerHandler("setSearchCache", new SearchSaveHandler(this));
        mWebView.registerHandler("delSearchCache", new ClearCacheHandler(this));
        mWebView.registerHandler("startRecord", new VoiceInputHandler(this));
    }

    /**
     * Removes every cookie from the shared CookieManager instance, not just this page's. The sync
     * manager instance is created first.
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void alipaySuccess(String resultInfo) {
        showToast("支付成功");
        // The page learns the outcome through "setPayState" with the same text as the toast,
        // before the base class handles the result.
        mWebView.callHandler("setPayState", "支付成功", new AlipaySuccessPayCallback(this));
        super.alipaySuccess(resultInfo);
    }

    @Override
    public void alipayFail(String resultStatus) {
        // "6001" shows the cancel text and "4000" shows the failure text with its own callback.
        // Any other status also shows the failure text, so the page sees only "用户取消" or "支付失败".
        switch (resultStatus) {
            case "6001":
                showToast("用户取消");
                mWebView.callHandler("setPayState", "用户取消", new AlipayCancelPayCallback(this));
                break;
            case "4000":
                showToast("支付失败");
                mWebView.callHandler("setPayState", "支付失败", new AlipayOrderFailPayCallback(this));
                break;
            default:
                showToast("支付失败");
                mWebView.callHandler("setPayState", "支付失败", new AlipayFailPayCallback(this));
                break;
        }
        // Reached after every branch, so the base class always sees the raw status.
        super.alipayFail(resultStatus);
    }

    @Override
    public void weixinResult(int errorCode, String msg) {
        // 0：成功，-1：失败，-2：用户取消
        switch (errorCode) {
            // Any code other than 0, -2 or -1 matches no case: no toast, nothing sent to the page,
            // but the base class is still called.
            case 0:
                showToast("支付成功");
                mWebView.callHandler("setPayState", "支付成功", new WeixinSuccessPayCallback(this));
                break;
            case -2:
                showToast("用户取消");
                mWebView.callHandler("setPayState", "用户取消", new WeixinCancelPayCallback(this));
                break;
            case -1:
                showToast("支付失败");
                mWebView.callHandler("setPayState", "支付失败", new WeixinFailPayCallback(this));
                break;
        }
        super.weixinResult(errorCode, msg);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.bridge_webactivity);
        Intent intent = getIntent();
        // With "isWhite" the status bar is tinted white.
        if (intent.getBooleanExtra("isWhite", false)) {
            StatusBarUtil2.setStatusBarColor(this, R.color.white, true, false);
        }
        // 沉浸式
        if (intent.getBooleanExtra("isFull", false)) {
            StatusBarUtil.setTranslucentStatus(activity);
            StatusBarUtil.setStatusBarDarkTheme(activity, false);
        }
        // This URL is loaded by initWebView, so it must be read before that call.
        url = intent.getStringExtra("url");
        LogUtil.log("url--:" + url);
        title = intent.getStringExtra("title");
        msg = intent.getStringExtra("msg");
        source = intent.getStringExtra("source");

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivScanning = (ImageView) findViewById(R.id.iv_scanning);
        actionbar = (RelativeLayout) findViewById(R.id.actionbar);
        mWebView = (BridgeWebView) findViewById(R.id.webview);
        tvError = (TextView) findViewById(R.id.tv_error);
        bFinish = (Button) findViewById(R.id.b_finish);
        llError = (LinearLayout) findViewById(R.id.ll_error);

        ivBack.setOnClickListener(this);
        // The custom action bar appears only when "isBar" is true; it is hidden by default.
        if (intent.getBooleanExtra("isBar", false)) {
            actionbar.setVisibility(View.VISIBLE);
        } else {
            actionbar.setVisibility(View.GONE);
        }

        // ImagePicker is a process-wide singleton, so the limit is set here for this screen.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxImgCount);

        // Runs only after mWebView is found and url is read, since it configures and loads that
        // view. The loading indicator is shown after the load starts.
        initWebView();
        showLoading("加载中...");

        // The listener is registered and options set here, but locating begins only when
        // startLocationClient calls start().
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new LocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        InitLocation();

        // Private "history" preferences, opened once per creation.
        sp = getSharedPreferences("history", MODE_PRIVATE);
    }

    /**
     * Shows a loading indicator and downloads path through FileDownloader, with
     * FileDownloadCallback receiving the outcome.
     */
    final void loadFile() {
        showLoading("加载中...");
        FileDownloader fileDownloader = new FileDownloader(BridgeWebViewActivity.this.context);
        fileDownloader.setListener(new FileDownloadCallback(BridgeWebViewActivity.this));
        // The last "/"-separated segment becomes the saved file name; for example
        // "docs/2/report.pdf" gives "report.pdf".
        String[] split = path.split("/");
        fileDownloader.downloadFile(path, split[split.length - 1]);//下载
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's item result for REQUEST_CODE_SELECT with non-null data.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The previous selection and its encoded images are discarded, so the page receives
            // only this pick.
            selImageList.clear();
            selImageList.addAll(images);
            imgs.clear();
            if (selImageList != null && selImageList.size() > 0) {
                for (ImageItem image : selImageList) {
                    // Each chosen image is compressed and encoded to a Base64 string that fills
                    // one ImageUpBean.
                    String base = BitmapUtils.compressToBase64(image.path);
                    ImageUpBean iub = new ImageUpBean();
                    iub.setImage(base);
                    imgs.add(iub);
                }
            }
            // Sent even when nothing was selected, in which case the page receives an empty JSON
            // array.
            mWebView.callHandler("setPhoto", new Gson().toJson(imgs), new SetPhotoCallback(this));
        }
        // 107 is the request code SearchParkBridgeHandler uses, and 108 is the result code that
        // carries "parkId" and "parkName".
        if (requestCode == 107 && resultCode == 108) {
            ParkBean userBean = new ParkBean();
            String parkId = data.getStringExtra("parkId");
            String parkName = data.getStringExtra("parkName");
            userBean.setGuid(parkId);
            userBean.setName(parkName);
            // The chosen park is sent to the page as a JSON ParkBean holding its id as guid and
            // its name.
            mWebView.callHandler("setPark", new Gson().toJson(userBean), new SetParkCallback(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 gates the file download and code 200 gates location, matching the request made
        // in location().
        if (requestCode == 100) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadFile();
            } else {
                getPermission("请授权APP读写文件权限！");
            }
        } else if (requestCode == 200) {
            // Only the first grant result is checked, which for the 200 request is fine location.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationClient();
            } else {
                getPermission("请授权APP获取位置信息权限！");
            }
        } else {
            // Any other request code goes to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before stopping, so no result arrives during teardown.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        if (mWebView != null) {
            clearWebViewCache();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page's own history; only when none is left does the activity handle
        // the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows an indicator that the location listener hides when a result arrives.
     */
    private void startLocationClient() {
        showLoading("定位中...");
        mLocationClient.start();
    }

    public void location() {
        // Both fine and coarse location must already be granted to locate immediately; otherwise
        // both are requested together with code 200.
        boolean isPermission = selfPermissionGranted("android.permission.ACCESS_FINE_LOCATION");
        boolean isPermission2 = selfPermissionGranted("android.permission.ACCESS_COARSE_LOCATION");
        if (isPermission && isPermission2) {
            //说明有此权限
            startLocationClient();
        } else {
            //没有此权限，需要申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
        }
    }
}
