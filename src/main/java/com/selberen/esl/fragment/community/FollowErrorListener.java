/*
 * Reports a failed follow request from MyNeighborFragment: it shows the parsed error as a toast,
 * logs it, and then hides the loading indicator.
 */
package com.selberen.esl.fragment.community;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

class FollowErrorListener implements Response.ErrorListener {
    final MyNeighborFragment fragment;

    FollowErrorListener(MyNeighborFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        LogUtil.log("Error:" + fragment.parseError(error));
        fragment.hideLoading();
    }
}
