package com.selberen.esl.fragment.main;

/**
 * Wraps MainFragmentNew2.loadNewMessage as a Runnable so the refresh can run later.
 */
class FragmentRefreshRunnable implements Runnable {
    final MainFragmentNew2 fragment;

    FragmentRefreshRunnable(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadNewMessage();
    }
}
