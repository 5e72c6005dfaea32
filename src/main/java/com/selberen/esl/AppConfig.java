/*
 * Holds a single public, mutable static appKey string for the app.
 */
package com.selberen.esl;

public class AppConfig {

    public static String appKey = "YOUR_APP_KEY";
}
