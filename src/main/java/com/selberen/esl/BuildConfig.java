package com.selberen.esl;

/**
 * The build's constants, which the Android build tools would otherwise generate: HOUSE_TYPE names
 * the product variant that picks the share logo and the about page.
 */
public final class BuildConfig {
    public static final String HOUSE_TYPE = "ESL_TYP1";

    private BuildConfig() {
    }
}
