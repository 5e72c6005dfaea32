package com.selberen.esl.fragment.main;

class MainRefreshRunnable implements Runnable {

    final MainFragmentNew2 fragment;

    MainRefreshRunnable(MainFragmentNew2 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        // Wraps loadNewMessage() so it can be posted or scheduled as a Runnable.
        fragment.loadNewMessage();
    }
}
