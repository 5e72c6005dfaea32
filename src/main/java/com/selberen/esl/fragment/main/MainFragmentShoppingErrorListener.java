/*
 * Volley error listener for MainFragment's shopping request. The parsed error is shown as a toast
 * and written to the log, loading is hidden, and the shopping section is removed from the layout.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class MainFragmentShoppingErrorListener implements Response.ErrorListener {
    final MainFragment fragment;

    MainFragmentShoppingErrorListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        LogUtil.log("Error:" + fragment.parseError(volleyError));
        fragment.hideLoading();
        // GONE rather than INVISIBLE, so the section takes no space when its data failed to load.
        fragment.shoppingLayout.setVisibility(View.GONE);
    }
}
