/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central; no speech service can be had
 * here):
 * result codes.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 21001;
}
