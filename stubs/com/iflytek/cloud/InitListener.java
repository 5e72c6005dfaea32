/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central; no speech service can be had
 * here):
 * told whether the engine started.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
