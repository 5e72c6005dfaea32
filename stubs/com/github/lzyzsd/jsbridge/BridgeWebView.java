/*
 * Stand-in for the lzyzsd JsBridge library (not served by Maven Central): a WebView that passes
 * messages between its page and Java handlers. When a page has loaded it gets
 * window.WebViewJavascriptBridge with registerHandler(name, fn(data, reply)),
 * callHandler(name, data, onReply), send(data, onReply) and init(fn), and a
 * 'WebViewJavascriptBridgeReady' event; the messages travel through a JavascriptInterface.
 * Like the app's callers, it is built on the Tencent X5 WebView (com.tencent.smtt.sdk), which
 * falls back to the system WebView where no X5 core is installed.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},replies={},seq=0,deflt=null;"
            + "function keep(cb){if(!cb)return '';var id='js_'+(++seq);replies[id]=cb;return id;}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(fn){deflt=fn;},"
            + "registerHandler:function(n,fn){handlers[n]=fn;},"
            + "callHandler:function(n,d,cb){JsBridgeAndroid.send(n,d==null?'':String(d),keep(cb));},"
            + "send:function(d,cb){JsBridgeAndroid.send('',d==null?'':String(d),keep(cb));},"
            + "_reply:function(id,d){var cb=replies[id];delete replies[id];if(cb)cb(d);},"
            + "_call:function(n,d,id){var fn=handlers[n]||deflt;if(!fn)return;"
            + "fn(d,function(r){if(id)JsBridgeAndroid.reply(id,r==null?'':String(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> replies = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long seq;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsSide(), "JsBridgeAndroid");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                replies.clear();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(JS, null);
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Calls the page's handler of that name; its reply comes back to the callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "java_" + (++seq);
            replies.put(id, callback);
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._call("
                + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(id) + ");", null);
    }

    private void dispatch(String name, String data, final String id) {
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String reply) {
                if (!id.isEmpty()) {
                    evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + ","
                            + JSONObject.quote(reply == null ? "" : reply) + ");", null);
                }
            }
        });
    }

    /** What the page reaches as JsBridgeAndroid; each message is handled on the main thread. */
    private class JsSide {
        @JavascriptInterface
        public void send(final String name, final String data, final String id) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatch(name, data, id);
                }
            });
        }

        @JavascriptInterface
        public void reply(final String id, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callback = replies.remove(id);
                    if (callback != null) {
                        callback.onCallBack(data);
                    }
                }
            });
        }
    }
}
