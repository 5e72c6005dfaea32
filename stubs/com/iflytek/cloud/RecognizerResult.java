/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central; no speech service can be had
 * here):
 * one recognised piece of text, as the engine's JSON.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
