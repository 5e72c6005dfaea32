/*
 * Fragment that hosts the neighborhood-circle page in a JS bridge web view and answers the page's
 * native requests. setupWebView builds the page URL from the current park and, for non-guests, the
 * session guid. It then configures the web view, registers the bridge handlers, creates the Baidu
 * location client and registers local receivers for park change, login and logout, each of which
 * rebuilds the URL and reloads. Image picker results, park results and location readings reach the
 * page through callHandler. onDestroy undoes these registrations and destroys the web view.
 */
package com.selberen.esl.fragment.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.GridView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.selberen.esl.R;
import com.selberen.esl.adapter.list.StringArrayAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bridge.VoiceJsBridge;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StringUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class NeighborWebViewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Found in the layout by initWebView, then detached, destroyed and set to null in onDestroy.
     */
    BridgeWebView webView;
    /**
     * Current page address, rebuilt from the park and session by setupWebView and by reloadWebView
     * before each load.
     */
    private String url = "";

    /**
     * Base64-encoded images for the page; cleared and refilled on each image picker result.
     */
    private List<ImageUpBean> imageUpBeans = new ArrayList<>();
    /**
     * Images from the most recent picker result, copied in before encoding.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * This is read only once, in setupWebView, where it is passed to ImagePicker.setSelectLimit. Changing it
     * afterwards does not repeat that call.
     */
    int imageLimit = 1;

    /**
     * Created in setupWebView and started by startLocating; the listener stops it after every
     * callback, so each start yields one reading.
     */
    private LocationClient locationClient;
    /**
     * Kept so onDestroy can unregister the same instance that was registered.
     */
    private NeighborLocationListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //小区切换广播
    private ParkChangeReceiver parkChangeReceiver;

    /**
     * The receivers are kept in fields so onDestroy can unregister the exact instances that
     * setupWebView registered.
     */
    private LoginReceiver loginReceiver;

    private LogoutReceiver logoutReceiver;

    /**
     * All three receivers only call reloadWebView, which loads the page again with or without the
     * LoginKey, as the session now is.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            reloadWebView();
        }
    }

    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            reloadWebView();
        }
    }

    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            reloadWebView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initWebView must run before setupWebView, which loads the URL and registers handlers on
        // the view it finds.
        View view = inflater.inflate(R.layout.fragment_neighbor_webview, container, false);
        initWebView(view);
        setupWebView();
        return view;
    }

    // 邻里圈webView
    private void initWebView(View view) {
        webView = (BridgeWebView) view.findViewById(R.id.webview);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again the page reloads from the current park and
        // session; any exception from that is only logged.
        if (!hidden) {
            try {
                reloadWebView();
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Appends the current epoch milliseconds straight onto the string with no separator, so "a?t="
     * becomes, for example, "a?t=12345"; null yields only the digits.
     */
    final String appendTimestamp(String url) {
        if (url == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        url += System.currentTimeMillis();
        return url;
    }



    // 分享
    final void showShareDialog(final String url) {
        // Bottom sheet with two share targets; the texts and icons arrays are matched by index.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.app_ui_styles_share, null);
        // Each call creates a new dialog and replaces the reference held in the dialog field.
        dialog = new Dialog(getActivity(), R.style.ShareDialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.ShareDialogAnimation);
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        float density = getResources().getDisplayMetrics().density;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dims the content behind the sheet to half.
        lp.dimAmount = 0.5f;
        win.setAttributes(lp);
        String[] texts = {
                "微信",
                "朋友圈",
        };
        int[] icons ={
                R.mipmap.icon_share_wechat,
                R.mipmap.icon_share_wechat_timeline
        };
        GridView gv_func = (GridView) view.findViewById(R.id.gv_func);
        StringArrayAdapter adapter = new StringArrayAdapter(getActivity(), texts, icons);
        gv_func.setAdapter(adapter);
        // The URL to share goes to the item click listener together with this fragment.
        gv_func.setOnItemClickListener(new NeighborShareItemClickListener(this, url));

        dialog.show();
    }

    /**
     * Most recent share dialog, replaced on each showShareDialog call.
     */
    Dialog dialog;


    /**
     * Inner class, so it uses the fragment's web view, context and location client directly.
     */
    public class NeighborLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The loading indicator shown by startLocating is hidden on every callback, whether or
            // not a usable position came back.
            hideLoading();
            // A reading is rejected when it is null, has loc type 167, has no address, or has a
            // latitude or longitude equal to Double.MIN_VALUE or 0; only type 167 gets a toast,
            // and the rest are just logged.
            if (location == null || location.getLocType() == 167 || StringUtils.isEmpty(location.getAddrStr())
                    || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE
                    || location.getLatitude() == 0 || location.getLongitude() == 0) {
                if (location != null && location.getLocType() == 167) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                LogUtil.log("百度定位失败");
            } else {
                LogUtil.log("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr());
                // Only longitude and latitude go to the page, as a JSON object with keys lng and
                // lat; the address is only logged.
                Map<String, Object> params = new HashMap<>();
                params.put("lng", location.getLongitude());
                params.put("lat", location.getLatitude());
                webView.callHandler("setDeviceAddress", new Gson().toJson(params), new NeighborDeviceAddressCallback(this));
            }
            // Stopping after each callback means every startLocating produces a single reading.
            locationClient.stop();
        }
    }

    /**
     * 初始化百度定位服务
     */
    private void configureLocation() {
        // Must run after locationClient is created, as setupWebView does; the options take effect
        // through setLocOption.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupWebView() {
        // Needs a current park bean; a logged-in user gets ...?ParkName=A&ParkID=p1&LoginKey=s1, a
        // guest the same without LoginKey, and reloadWebView repeats this construction, so the two
        // must stay in step.
        String parkName = manager.getParkBean().getName();
        if (!manager.isGuest()) {
            url = server.getServer() + "/Community/LLQ.html?ParkName=" + parkName + "&ParkID=" + manager.getParkBean().getGuid()+"&LoginKey=" + manager.getSession().getGuid();
        } else {
            url = server.getServer() + "/Community/LLQ.html?ParkName=" + parkName + "&ParkID=" + manager.getParkBean().getGuid();
        }

        // The limit is set on the ImagePicker instance returned by getInstance, once per view
        // creation.
        ImagePicker.getInstance().setSelectLimit(imageLimit);
        configureWebView();

        showLoading("加载中...");


        // 初始化百度定位客户端
        locationClient = new LocationClient(getActivity().getApplicationContext());

        //初始化百度定位监听器
        locationListener = new NeighborLocationListener();

        //注册百度监听器
        locationClient.registerLocationListener(locationListener);

        // 初始化百度定位参数
        configureLocation();


        //注册小区切换广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.sys.parkChange");
        parkChangeReceiver = new ParkChangeReceiver();
        // All three receivers are registered with LocalBroadcastManager on the fragment's context
        // and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, intentFilter);
        // 注册登录广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, intentFilter);
        // 注册登出广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, intentFilter);

        //注册原生交互接口
        webView.addJavascriptInterface(new VoiceJsBridge(context,webView),"native");
    }

    private void configureWebView() {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//webview不使用缓存
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);// 调试版本启用调试
        webView.setDefaultHandler(new DefaultHandler());// 默认处理器
        webView.setWebChromeClient(new NeighborWebChromeClient(this));


        // The load is issued first, and the handlers below are registered immediately afterwards
        // in the same call.
        webView.loadUrl(url);

        // Each name registered here is the one the page uses to call native code, so renaming one
        // breaks the matching page call.
        webView.registerHandler("toast", new NeighborWebViewToastHandler(this));


        webView.registerHandler("showloading", new NeighborShowLoadingHandler(this));


        webView.registerHandler("hideloading", new NeighborWebViewHideLoadingHandler(this));


        webView.registerHandler("getPhoto", new NeighborWebViewImagePickHandler(this));


        webView.registerHandler("call", new NeighborWebViewCallHandler(this));


        webView.registerHandler("getPark", new NeighborWebViewChangeParkHandler(this));


        webView.registerHandler("getDeviceAddress", new NeighborDeviceAddressHandler(this));


        webView.registerHandler("getLoginKey", new NeighborWebViewUserHandler(this));


        webView.registerHandler("share", new NeighborShareHandler(this));


        webView.registerHandler("getCache", new NeighborUserInfoHandler(this));


        webView.registerHandler("getWebView", new NeighborOpenWebHandler(this));


        //注册录音方法给H5调用
        webView.registerHandler("startRecord",new VoiceInputHandler(this));


    }

    /**
     * A guest, e.g. after logging out, gets the page without the LoginKey. Cookies are removed
     * before the load, so the page starts without any earlier cookies.
     */
    private void reloadWebView() {
        String parkName = manager.getParkBean().getName();
        if (!manager.isGuest()) {
            url = server.getServer() + "/Community/LLQ.html?ParkName=" + parkName + "&ParkID=" + manager.getParkBean().getGuid()+"&LoginKey=" + manager.getSession().getGuid();
        } else {
            url = server.getServer() + "/Community/LLQ.html?ParkName=" + parkName + "&ParkID=" + manager.getParkBean().getGuid();
        }

        clearCookies();
        webView.loadUrl(url);
    }

    private void startLocating() {
        // The loading indicator shown here is hidden by NeighborLocationListener when its callback
        // arrives.
        showLoading("定位中...");
        locationClient.start();
    }

    public void clearCookies() {
        // createInstance runs before every removal of all cookies.
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are recognized by ImagePicker's result code together with request code
        // 100; a null data intent is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Each picker result replaces the earlier selection rather than adding to it.
                selectedImages.clear();
                selectedImages.addAll(images);
                imageUpBeans.clear();

                if (selectedImages != null && selectedImages.size() > 0) {
                    for (ImageItem item : selectedImages) {
                        // Each image is compressed and Base64-encoded from its file path; for
                        // example, two picked images give a JSON array of two beans passed to
                        // setPhoto.
                        String image = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(image);
                        imageUpBeans.add(bean);
                    }
                }

                // The array is sent even when nothing was encoded, as an empty JSON array.
                webView.callHandler("setPhoto", new Gson().toJson(imageUpBeans), new ImageUploadCallback(this));

            }
        }
        //接收切换小区的结果
        if (requestCode == 107 && resultCode == 108) {
            // Request 107 with result 108 carries parkId and parkName extras; only guid and name
            // are set on the bean sent to the page through setPark.
            ParkBean parkBean = new ParkBean();
            String parkId = data.getStringExtra("parkId");
            String parkName = data.getStringExtra("parkName");

            parkBean.setGuid(parkId);
            parkBean.setName(parkName);


            webView.callHandler("setPark", new Gson().toJson(parkBean), new NeighborSetParkCallback(this));

        }
    }
    /**
     * 检查定位权限
     */
    public void checkLocationPermission() {
        boolean fineLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarseLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Locating starts only when both fine and coarse location are granted; otherwise both are
        // requested together under request code 200.
        if (fineLocationGranted && coarseLocationGranted) {
            startLocating();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            // Only the first grant result is checked, which is fine location given the order of
            // the request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocating();
            } else {
                showToast("请授权APP获取位置信息权限！");
            }
        } else {
            // Other request codes go to the base implementation.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        // locationClient is null only if setupWebView never ran.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (webView != null) {
            // Cookies are cleared, and the view is detached from its parent before destroy() and
            // then set to null.
            clearCookies();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Any exception while unregistering is logged, and super.onDestroy still runs afterwards.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("小区切换广播关闭异常");
        }
        super.onDestroy();
    }

}
