/*
 * Role switch error callback for MainFragmentNew. It shows the failure text joined with the parsed
 * Volley error, then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentNewRoleSwitchErrorListener implements Response.ErrorListener {
    final MainFragmentNew fragment;
    MainFragmentNewRoleSwitchErrorListener(MainFragmentNew fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("角色切换失败:" + fragment.parseError(error));
        fragment.hideLoading();
    }
}
