/*
 * Handles a failed setmessage request by toasting the text from parseError and logging it at error
 * level through Logger, calling parseError once for each.
 */
package com.selberen.esl.activity.home.ssp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class SSPListMessageErrorListener implements Response.ErrorListener {

    final SSPListActivity activity;

    SSPListMessageErrorListener(SSPListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
    }
}
