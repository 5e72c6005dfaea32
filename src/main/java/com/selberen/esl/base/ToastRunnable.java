/*
 * Runnable that hides the fragment's loading indicator and shows a message through a single toast
 * stored on the fragment.
 */
package com.selberen.esl.base;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final BaseFragment fragment;
    final String message;

    ToastRunnable(BaseFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    // Reuses the fragment's toast if one exists, otherwise creates it.
    @Override
    public void run() {
        this.fragment.hideLoading();
        if (this.fragment.toast == null) {
            this.fragment.toast = Toast.makeText(this.fragment.context, this.message, Toast.LENGTH_SHORT);
        } else {
            // Changing the existing toast's text avoids creating a new toast for every message.
            this.fragment.toast.setText(this.message);
        }
        this.fragment.toast.show();
    }
}
