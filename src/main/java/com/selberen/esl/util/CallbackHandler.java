/*
 * Turns each message into a Boolean, true when arg1 is 0 as UrlPingTask sends for HTTP 200, and
 * passes it to the target's compareTo.
 */
package com.selberen.esl.util;

import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler {
    final Comparable target;

    CallbackHandler(Comparable result) {
        this.target = result;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.target != null) {
            this.target.compareTo(Boolean.valueOf(msg.arg1 == 0));
        }
    }
}
