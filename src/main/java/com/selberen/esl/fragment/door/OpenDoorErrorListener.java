/*
 * Handles a failed remote open request from ParkDoorFragment. The user sees the parsed error after
 * the failure prefix, and the loading shown by openDoor is hidden.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OpenDoorErrorListener implements Response.ErrorListener {
    final ParkDoorFragment fragment;

    OpenDoorErrorListener(ParkDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("开门失败:" + fragment.parseError(error));
        fragment.hideLoading();
    }
}
