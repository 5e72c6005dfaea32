/*
 * On a failed request for PartyZzzDetailActivity, shows the parsed error as a toast, logs it with
 * an "Error:" prefix, then hides the loading indicator; parseError is called once for each use.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class PartyZzzDetailErrorListener implements Response.ErrorListener {
    final PartyZzzDetailActivity activity;

    PartyZzzDetailErrorListener(PartyZzzDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        LogUtil.log("Error:" + activity.parseError(error));
        activity.hideLoading();
    }
}
