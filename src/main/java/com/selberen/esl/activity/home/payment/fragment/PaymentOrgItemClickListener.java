/*
 * Handles a tap on an org row: it moves the selection to that row, resets the price to 0.00, and
 * reloads the payment list before closing the popup.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.OrgAdapter2;
import com.selberen.esl.bean.org.OrgBean;

class PaymentOrgItemClickListener implements BaseListAdapter.OnViewClickListener {
    final PaymentFragment fragment;
    final OrgAdapter2 adapter;

    PaymentOrgItemClickListener(final PaymentFragment fragment, final OrgAdapter2 adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view, final int position) {
        fragment.selectedOrgIndex = position;
        // Clearing every flag before setting the tapped one leaves exactly one org selected;
        // tapping position 2 of three, for example, sets only orgs[2].
        for (final OrgBean bean : fragment.orgs) {
            bean.setSelect(false);
        }
        fragment.orgs.get(position).setSelect(true);
        adapter.setData(fragment.orgs);
        adapter.notifyDataSetChanged();
        fragment.tvPrice.setText("0.00");
        fragment.showLoading();
        fragment.refreshPaymentList();
        fragment.popupWindow.dismiss();
    }
}
