/*
 * Handles a failed Volley request for MainFragment by turning the error into toast text through
 * the fragment's parseError and then hiding fangChanLayout.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentHouseListErrorListener implements Response.ErrorListener {
  final MainFragment fragment;

  MainFragmentHouseListErrorListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.fragment.showToast(this.fragment.parseError(error));
    // The layout is hidden after the toast on every failure, whatever kind of VolleyError arrived.
    this.fragment.fangChanLayout.setVisibility(View.GONE);
  }
}
