/*
 * Runnable posted to the UI thread that makes the owner's fragment show the logged-in user.
 */
package com.selberen.esl.fragment.main;

class UserStateRefreshRunnable implements Runnable {

    final AuthStateListener owner;

    UserStateRefreshRunnable(AuthStateListener owner) {
        this.owner=owner;
    }

    @Override
    public void run() {
        owner.fragment.showLoggedInUser();
    }
}
