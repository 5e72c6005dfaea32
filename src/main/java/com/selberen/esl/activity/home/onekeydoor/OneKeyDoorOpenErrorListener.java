/*
 * Handles a failed door-open request by toasting the parsed error and hiding loading. The list
 * views are left unchanged.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OneKeyDoorOpenErrorListener implements Response.ErrorListener {
    final OneKeyDoorActivity activity;

    OneKeyDoorOpenErrorListener(OneKeyDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
