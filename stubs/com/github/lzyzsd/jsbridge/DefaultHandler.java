/*
 * Stand-in for the lzyzsd JsBridge library (not served by Maven Central): the handler for page
 * messages that name no handler; it answers with an empty reply.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
