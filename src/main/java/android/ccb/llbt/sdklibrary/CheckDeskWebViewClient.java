package android.ccb.llbt.sdklibrary;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CheckDeskWebViewClient extends WebViewClient {
    final LoadCheckDeskActivity activity;

    CheckDeskWebViewClient(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri frameUri = Uri.parse(url);
        if (frameUri.getScheme().equals("js")) {
            if (frameUri.getAuthority().equals("webview")) {
                System.out.println("js调用了Android的方法");
                activity.selectpay = frameUri.getQueryParameter("selectpay");
                activity.getRequestOrderString();
            }
            return true;
        } else if (frameUri.getScheme().equals("ja")) {// 关闭该页面
            activity.finish();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedSslError(WebView webView,
                                   SslErrorHandler sslErrorHandler, SslError sslError) {
        // Any certificate error cancels the load, so the page does not load over that connection.
        sslErrorHandler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs after every finished page, including redirects, telling the page it is running
        // on Android.
        activity.isMobile("android");
    }
}
