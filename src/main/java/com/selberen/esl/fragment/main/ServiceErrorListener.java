package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Generic error listener used in HomeServicesFragment service calls.
// Holds the HomeServicesFragment it reports to.
class ServiceErrorListener implements Response.ErrorListener {
    final HomeServicesFragment fragment;

    ServiceErrorListener(HomeServicesFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // The toast shows the message derived from the Volley error, then the loading indicator is
        // hidden.
        this.fragment.showToast(this.fragment.parseError(e));
        this.fragment.hideLoading();
    }
}
