/*
 * Handles a failed user search. It toasts and logs the error, then falls back to a park search on
 * the same keyword. isUser is set to false so later row clicks are treated as parks.
 */
package com.selberen.esl.activity.my.attention;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class AddUserErrorListener implements Response.ErrorListener {
    final MyAttentionAddActivity activity;
    final String keyword;

    AddUserErrorListener(MyAttentionAddActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
        activity.isUser = false;
        activity.searchPark(keyword.trim());
        activity.hideLoading();
    }
}
