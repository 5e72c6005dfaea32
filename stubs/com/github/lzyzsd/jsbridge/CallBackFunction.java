/*
 * Stand-in for the lzyzsd JsBridge library (not served by Maven Central): the reply to one
 * bridge call, from the page to Java or from Java to the page.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
