/*
 * Stand-in for the Tencent QQ SDK com.tencent.tauth (not served by Maven Central; QQ sign-in and
 * share can not be had here):
 * receives a request's outcome.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
