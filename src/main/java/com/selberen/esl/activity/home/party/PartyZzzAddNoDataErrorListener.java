/*
 * On a failed request it logs the parsed error, hides both the user and park lists, shows
 * tvNOData, toasts the error and hides loading. parseError runs twice, once for the log and once
 * for the toast.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class PartyZzzAddNoDataErrorListener implements Response.ErrorListener {
    private final PartyZzzAddActivity activity;

    PartyZzzAddNoDataErrorListener(PartyZzzAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
        activity.listViewUser.setVisibility(View.GONE);
        activity.listViewPark.setVisibility(View.GONE);
        activity.tvNOData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
