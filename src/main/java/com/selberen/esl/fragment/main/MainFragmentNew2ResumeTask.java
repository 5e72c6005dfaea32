package com.selberen.esl.fragment.main;

class MainFragmentNew2ResumeTask implements Runnable {

    final MainFragmentNew2 fragment;

    MainFragmentNew2ResumeTask(MainFragmentNew2 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        // Wraps loadNewMessage() so it can be posted or scheduled as a Runnable.
        fragment.loadNewMessage();
    }
}
