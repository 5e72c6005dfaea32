package com.selberen.esl.fragment.main;

/**
 * Wraps MainFragmentNew2.loadNewMessage as a Runnable so the refresh can run later.
 */
class MainFragmentNew2HiddenChangedTask implements Runnable {
    final MainFragmentNew2 fragment;

    MainFragmentNew2HiddenChangedTask(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadNewMessage();
    }
}
