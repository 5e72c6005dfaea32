/*
 * A Runnable that reloads the fragment's messages by calling loadMessages(false) whenever it is
 * posted or scheduled.
 */
package com.selberen.esl.fragment.main;

class MainFragmentRefreshTask implements Runnable {
    final MainFragment fragment;

    MainFragmentRefreshTask(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void run() {
        fragment.loadMessages(false);
    }
}
