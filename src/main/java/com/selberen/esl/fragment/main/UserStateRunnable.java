/*
 * Runnable posted to the UI thread that switches its owner's fragment to the logged-in view.
 */
package com.selberen.esl.fragment.main;

class UserStateRunnable implements Runnable
{
    final UserStateListener owner;

    UserStateRunnable(UserStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.showLoggedIn();
    }

}
