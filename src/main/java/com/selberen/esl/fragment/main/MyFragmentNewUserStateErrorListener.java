/*
 * When a Volley request fails, shows MyFragmentNew's parsed error text as a toast and then hides
 * its loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyFragmentNewUserStateErrorListener implements Response.ErrorListener {

    final MyFragmentNew fragment;

    MyFragmentNewUserStateErrorListener(MyFragmentNew fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
