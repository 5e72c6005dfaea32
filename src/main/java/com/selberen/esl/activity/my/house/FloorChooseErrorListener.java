/*
 * On a failed request, swaps the list for the llNoData view, toasts the activity's parsed error
 * text and hides the loading indicator.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FloorChooseErrorListener implements Response.ErrorListener {
    final BuildChooseActivity activity;

    FloorChooseErrorListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
		// The list is hidden before the toast, so an error never leaves earlier rows on screen.
		activity.mListView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
