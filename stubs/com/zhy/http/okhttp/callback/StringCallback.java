/*
 * Stand-in for the zhy okhttputils library (not served by Maven Central), working through the
 * served OkHttp:
 * receives a reply body as text, or the failure.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
