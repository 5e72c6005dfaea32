/*
 * Volley error callback for MyFragment image uploads that shows the message from the fragment's
 * parseError as a toast and then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyFragmentImageUploadErrorListener implements Response.ErrorListener
{
    final MyFragment fragment;
    MyFragmentImageUploadErrorListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }

};
