package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgResultsBean;

/**
 * Ignores an empty category list. The first one becomes the default selection, and the bill list is
 * loaded for it.
 */
class OrgListResponseListener implements Response.Listener<OrgResultsBean> {
  final APaymentFragment fragment;

  OrgListResponseListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(OrgResultsBean response) {
    fragment.hideLoading();
    if (response.getStatus() == 0 && response.getResults() != null
        && !response.getResults().isEmpty()) {
      fragment.categories.clear();
      fragment.categories.addAll(response.getResults());
      fragment.categories.get(0).setSelect(true);
      fragment.categoryIndex = 0;
      fragment.reload();
    }
  }
}
