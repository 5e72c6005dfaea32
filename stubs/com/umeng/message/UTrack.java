/*
 * Stand-in for the Umeng push SDK (not served by Maven Central; no push service can be had here):
 * alias callbacks.
 */
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
