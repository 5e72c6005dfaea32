/*
 * Handles a failed mark-as-read request on the praise list by toasting the parsed error and
 * writing it to the debug log; loading state is left untouched.
 */
package com.selberen.esl.activity.community.praise;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

class PraiseReadErrorListener implements Response.ErrorListener {
    private final PraiseActivity activity;

    PraiseReadErrorListener(PraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        // parseError runs a second time here, so the logged text is built separately from the
        // toast text.
        LogUtil.debug("Error:" + activity.parseError(error));
    }
}
