/*
 * Handles a failed image upload in NeighborAddActivity: it toasts the parsed error, hides loading,
 * and makes the add button clickable again so the user can retry.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageUploadErrorListener implements Response.ErrorListener {
    final NeighborAddActivity activity;

    ImageUploadErrorListener(NeighborAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
        activity.bAdd.setClickable(true);
    }
}
