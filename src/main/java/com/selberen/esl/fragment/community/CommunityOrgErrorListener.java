/*
 * When the organisation-type request for CommunityFragment fails, this only hides the loading
 * indicator; typeList and the filter are left as they were.
 */
package com.selberen.esl.fragment.community;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommunityOrgErrorListener implements Response.ErrorListener {

    final CommunityFragment fragment;

    CommunityOrgErrorListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.hideLoading();
    }
}
