/*
 * Handles a failed follow request from MyAttentionAddActivity. It shows the parsed error as a
 * toast and then closes the loading indicator, and the screen stays open.
 */
package com.selberen.esl.activity.my.attention;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddAttentionErrorListener implements Response.ErrorListener {
    final MyAttentionAddActivity activity;

    AddAttentionErrorListener(MyAttentionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
