package android.ccb.llbt.sdklibrary.network;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the Looper of the thread that built HttpHelper and maps message codes to callback calls.
 * Code 1 calls onSuccess, code 2 calls onException, code 3 calls onFailure, and any other code is
 * ignored.
 */
class ResultHandler extends Handler {
    ResultHandler(HttpHelper owner) {
        this.owner = owner;
    }

    final HttpHelper owner;

    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // RequestTask never sets arg1, so code receives the message's default arg1.
            owner.callback.onSuccess(owner.tag, msg.arg1, msg.obj.toString());
            break;
        case 2:
            owner.callback.onException(owner.tag, msg.obj.toString());
            break;
        case 3:
            owner.callback.onFailure(owner.tag, msg.obj.toString());
            break;
        }
    }
}
