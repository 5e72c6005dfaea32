/*
 * Stand-in for the lzyzsd JsBridge library (not served by Maven Central): a Java handler that a
 * page calls by name.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
