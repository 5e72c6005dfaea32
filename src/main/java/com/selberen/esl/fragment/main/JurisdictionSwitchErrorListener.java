/*
 * Volley error listener for a role switch started from MainFragment. It shows a toast with the
 * fragment's parsed error text, then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class JurisdictionSwitchErrorListener implements Response.ErrorListener {
    final MainFragment fragment;

    JurisdictionSwitchErrorListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast("角色切换失败:" + fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
