/*
 * Stand-in for the Umeng push SDK (not served by Maven Central; no push service can be had here):
 * the outcome of registering the device.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
