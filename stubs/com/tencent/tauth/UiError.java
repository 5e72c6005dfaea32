/*
 * Stand-in for the Tencent QQ SDK com.tencent.tauth (not served by Maven Central; QQ sign-in and
 * share can not be had here):
 * a failed request.
 */
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
