/*
 * Volley error callback for the community switch request on MainFragmentNew2. It shows a failure
 * toast, logs the parsed error and hides the loading indicator so the screen is not left waiting.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class MainFragmentNew2CommunitySwitchErrorListener implements Response.ErrorListener {
    final MainFragmentNew2 fragment;
    MainFragmentNew2CommunitySwitchErrorListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("小区切换失败");
        LogUtil.log("小区切换失败:" + fragment.parseError(error));
        fragment.hideLoading();
    }
}
