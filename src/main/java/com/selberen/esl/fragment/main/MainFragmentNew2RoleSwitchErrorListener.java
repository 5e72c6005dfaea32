/*
 * Volley error callback for the role switch on MainFragmentNew2. It shows a toast with the failure
 * text plus the parsed error, then hides loading.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentNew2RoleSwitchErrorListener implements Response.ErrorListener {
    final MainFragmentNew2 fragment;
    MainFragmentNew2RoleSwitchErrorListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("角色切换失败:" + fragment.parseError(error));
        fragment.hideLoading();
    }
}
