/*
 * Handles a failed grid request for PartyZzdyFragment: it ends the pull refresh, hides the grid
 * behind the empty layout, shows the parsed error as a toast and hides the loading indicator.
 */
package com.selberen.esl.party.djxf;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyZzdyErrorListener implements Response.ErrorListener {
    final PartyZzdyFragment fragment;

    PartyZzdyErrorListener(PartyZzdyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.pullGridView.onRefreshComplete();
        fragment.gridView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
