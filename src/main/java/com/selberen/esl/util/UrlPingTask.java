/*
 * Checks whether a URL answers with HTTP 200 by running PhoneUtil.PingTask on its own thread. It
 * then reports to a handler with arg1 set to 0 on 200 and -1 otherwise.
 */
package com.selberen.esl.util;

import android.os.Handler;
import android.os.Message;

final class UrlPingTask implements Runnable {
    final String url;
    final Handler handler;

    UrlPingTask(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            PhoneUtil.PingTask task = new PhoneUtil.PingTask(this.url);
            Thread thread = new Thread(task);
            thread.start();
            // Waits at most 1000 ms; if the task is still running, its status code is read as it
            // stands at that moment.
            thread.join(1000);
            msg.arg1 = task.getStatusCode() == 200 ? 0 : -1;
        } catch (Exception e) {
            msg.arg1 = -1;
            e.printStackTrace();
        } finally {
            // Sent from finally so the handler always gets a reply, even after an exception.
            this.handler.sendMessage(msg);
        }
    }
}
