/*
 * Shows a short no-permission toast when run; GsonRequest posts it to the main looper on a Status
 * -6 reply.
 */
package com.selberen.esl.net;

import android.widget.Toast;

import anet.channel.util.Utils;

class NoPermissionToastForGson implements Runnable {

    private GsonRequest request;

    NoPermissionToastForGson(GsonRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        Toast.makeText(Utils.getAppContext(),"权限不足，请重新登录！",Toast.LENGTH_SHORT).show();
    }
}
