/*
 * Main-thread runnable that OpenSuccessListener posts right after a successful open, keeping that
 * listener as its owner.
 */
package com.selberen.esl.fragment.door;

class PostOpenRunnable implements Runnable {
    private final OpenSuccessListener owner;

    PostOpenRunnable(OpenSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
