/*
 * Avatar upload error callback for MyFragment. The toast shows the parsed Volley error text
 * directly, and the loading indicator is hidden afterwards.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyFragmentAvatarUploadErrorListener implements Response.ErrorListener {
    final MyFragment fragment;
    MyFragmentAvatarUploadErrorListener(MyFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
