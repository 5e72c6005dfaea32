/*
 * Shows a remote document by loading an online viewer page into a WebView, with the document URL
 * from the "url" intent extra. onCreate reads the extra, binds the back button and calls
 * initWebView, which sets no caching, debug-only remote debugging, the progress client and the
 * long-press blocker. Back steps through the viewer's history before closing. onDestroy blanks the
 * page, clears cache, history and cookies, then detaches and destroys the view.
 */
package com.selberen.esl.activity.home;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 文件浏览
 */
public class LoadFileWebViewActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private BridgeWebView mWebView;
    /**
     * Replaced in onCreate by the "url" extra, which is null if the extra is missing.
     */
    private String url = "";

    /**
     * Removes every cookie from the shared CookieManager instance after creating the sync manager
     * instance.
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebChromeClient(new LoadFileChromeClient(this));
        mWebView.setOnLongClickListener(new LoadFileLongClickListener(this));
        // The document URL is passed as the viewer's src query parameter. Uri.encode escapes
        // reserved characters, so "a/b.doc" becomes "a%2Fb.doc" and cannot break the viewer's
        // query string.
        mWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_loadfile);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");

        ivBack = (ImageView) findViewById(R.id.iv_back);
        mWebView = (BridgeWebView) findViewById(R.id.webview);

        ivBack.setOnClickListener(this);

        initWebView();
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
    public void onDestroy() {
        if (mWebView != null) {
            // Loading empty HTML first clears the shown document before the cache and history are
            // wiped.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearCache(true);
            mWebView.clearHistory();
            clearWebViewCache();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when it is empty does the activity handle the
        // key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
