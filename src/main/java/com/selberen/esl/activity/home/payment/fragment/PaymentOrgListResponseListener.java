/*
 * Fills PaymentFragment's org list from the server and, when at least one org came back, selects
 * the first and loads its payments.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgResultsBean;

class PaymentOrgListResponseListener implements Response.Listener<OrgResultsBean> {
    final PaymentFragment fragment;

    PaymentOrgListResponseListener(final PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final OrgResultsBean orgResultsBean) {
        fragment.hideLoading();
        // The non-empty check guards get(0) below; a failed or empty reply leaves orgs unchanged
        // and loads no payments.
        if (orgResultsBean.getStatus() == 0 && orgResultsBean.getResults() != null
                && !orgResultsBean.getResults().isEmpty()) {
            fragment.orgs.clear();
            fragment.orgs.addAll(orgResultsBean.getResults());
            fragment.orgs.get(0).setSelect(true);
            fragment.selectedOrgIndex = 0;
            fragment.refreshPaymentList();
        }
    }
}
