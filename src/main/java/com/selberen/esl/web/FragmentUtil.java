/*
 * Fragment that hosts a JS-bridge WebView, loads the URL given to newInstance, and exposes native
 * actions to the page. newInstance stores the URL in the arguments bundle. onCreateView then
 * inflates the layout and finds the WebView, and initWebView reads the URL back and configures the
 * view. Each registered handler keeps a reference to this fragment and uses its context, manager
 * and loading and toast helpers. Results of activities started by the handlers return through
 * onActivityResult and are pushed into the page.
 */
package com.selberen.esl.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bridge.VoiceJsBridge;
import com.selberen.esl.base.BaseFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class FragmentUtil extends BaseFragment
{

    private BridgeWebView webView;
    private String url        = "";

    private void initViews(View view)
    {
        webView = view.findViewById(R.id.webview);
    }

    /**
     * Create instances through this method rather than the constructor. initWebView calls
     * getArguments(), which is null for a fragment built without this bundle.
     */
    public static FragmentUtil newInstance(String url)
    {
        FragmentUtil fragment = new FragmentUtil();
        Bundle bundle = new Bundle();

        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView()
    {
        // The URL must be read before setupWebView runs, because that method loads it.
        url = getArguments().getString("url");
        setupWebView();
        // The page reaches VoiceJsBridge through the JavaScript object named "native", separately
        // from the registered bridge handlers.
        webView.addJavascriptInterface(new VoiceJsBridge(context, webView), "native");
    }

    // Loads the page and registers the handlers the page can call through the JS bridge
    private void setupWebView()
    {
        // LOAD_NO_CACHE makes each load go to the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote debugging of the page is enabled only when the app's ApplicationInfo flags mark
        // the build as debuggable.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.loadUrl(url);
        webView.registerHandler("toast", new ToastHandler(this));
        webView.registerHandler("showloading", new ShowLoadingHandler(this));
        webView.registerHandler("hideloading", new HideLoadingHandler(this));
        webView.registerHandler("call", new CallHandler(this));
        webView.registerHandler("getPark", new GetParkHandler(this));
        webView.registerHandler("getLoginKey", new GetLoginKeyHandler(this));
        webView.registerHandler("getCache", new GetCacheHandler(this));
        webView.registerHandler("getWebView", new GetWebViewHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_util, container, false);

        // initViews must run first, because initWebView uses the webView field that it sets.
        initViews(view);
        initWebView();
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    // The park picked after the page's getPark (request 107, result 108) goes to the page's setPark
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == 108)
        {
            ParkBean parkBean = new ParkBean();
            parkBean.setGuid(data.getStringExtra("parkId"));
            parkBean.setName(data.getStringExtra("parkName"));
            webView.callHandler("setPark", new Gson().toJson(parkBean), null);
        }
    }
}
