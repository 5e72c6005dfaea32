/*
 * Volley error callback bound to an AgreementActivity. Its onErrorResponse body is empty, so a
 * failed request changes nothing on that activity.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AgreementErrorListener implements Response.ErrorListener {
    final AgreementActivity activity;


    AgreementErrorListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
