package android.ccb.llbt.sdklibrary.network;

import android.os.Message;

/**
 * Runs one post on a worker thread and reports the outcome to the owner's handler as message code
 * 1, 2 or 3.
 */
class RequestTask implements Runnable {
    RequestTask(HttpHelper owner) {
        this.owner = owner;
    }

    final HttpHelper owner;

    @Override
    public void run() {
        // post records into the owner's shared fields, so one request at a time holds the owner
        synchronized (owner) {
        try {
            owner.result = owner.post(owner.url, owner.params);
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = owner.handler.obtainMessage();
            msg.what = 2;
            msg.obj = "网络异常";
            owner.handler.sendMessage(msg);
        }
        // Chosen by the status code post recorded. Any code other than 200 or 500, including the
        // initial 0, sends code 3.
        if (owner.statusCode == 200) {
            Message msg = owner.handler.obtainMessage();
            msg.what = 1;
            msg.obj = owner.result;
            owner.handler.sendMessage(msg);
        }
        // a 500 response delivers the body read from the error stream
        else if (owner.statusCode == 500) {
            Message msg = owner.handler.obtainMessage();
            msg.what = 2;
            msg.obj = owner.result;
            owner.handler.sendMessage(msg);
        } else {
            Message msg = owner.handler.obtainMessage();
            msg.what = 3;
            msg.obj = "网络异常";
            owner.handler.sendMessage(msg);
        }
        }
    }
}
