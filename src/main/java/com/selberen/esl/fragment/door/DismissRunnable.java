/*
 * Main-thread runnable that DismissTimerTask posts, keeping a reference to the task that created
 * it.
 */
package com.selberen.esl.fragment.door;

class DismissRunnable implements Runnable {
    private final DismissTimerTask owner;

    DismissRunnable(DismissTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
