/*
 * Volley error listener for a role switch started from MainFragmentNew3. On any request failure it
 * shows a toast with the parsed error text and then clears the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentNew3RoleSwitchErrorListener implements Response.ErrorListener {
    final MainFragmentNew3 fragment;

    MainFragmentNew3RoleSwitchErrorListener(MainFragmentNew3 mainFragmentNew3) {
        fragment = mainFragmentNew3;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast("角色切换失败:" + fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
