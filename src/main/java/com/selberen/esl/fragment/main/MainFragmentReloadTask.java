/*
 * A Runnable wrapper that calls the fragment's loadMessages(false) on whichever thread runs it.
 */
package com.selberen.esl.fragment.main;

class MainFragmentReloadTask implements Runnable {
    final MainFragment fragment;

    MainFragmentReloadTask(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void run() {
        fragment.loadMessages(false);
    }
}
