/*
 * Handles a failed park search, the last step of the add-follow search. It logs the parsed error,
 * hides both result lists and shows the no-data text, then toasts the error and hides loading.
 */
package com.selberen.esl.activity.my.attention;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class AddParkErrorListener implements Response.ErrorListener {
    final MyAttentionAddActivity activity;

    AddParkErrorListener(MyAttentionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
        // Both lists are hidden, so a failed park search always ends on the empty-state view, even
        // if user results were showing before.
        activity.listViewUser.setVisibility(View.GONE);
        activity.listViewPark.setVisibility(View.GONE);
        activity.tvNOData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
