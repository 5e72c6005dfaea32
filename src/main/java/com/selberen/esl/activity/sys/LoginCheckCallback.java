/*
 * Uses Comparable as a one-shot callback. compareTo(true) starts login, compareTo(false) goes
 * straight to the main screen, and the returned 0 carries no meaning.
 */
package com.selberen.esl.activity.sys;

class LoginCheckCallback implements Comparable<Boolean> {
    final LaunchActivity activity;

    LoginCheckCallback(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public int compareTo(Boolean loggedIn) {
        if (loggedIn) {
            activity.login();
        } else {
            activity.startMain();
        }

        return 0;
    }
}
