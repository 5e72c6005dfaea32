/*
 * Applies a category tapped in the popup list. It stores the index, clears every category's
 * selection and marks only the tapped one, and pushes the list back into the popup adapter. It
 * then resets the price, shows loading, reloads bills and dismisses the popup.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.OrgAdapter2;
import com.selberen.esl.bean.org.OrgBean;

class OrgSelectClickListener implements BaseListAdapter.OnViewClickListener {
  final APaymentFragment fragment;
  final OrgAdapter2 orgAdapter;

  OrgSelectClickListener(APaymentFragment fragment, OrgAdapter2 orgAdapter) {
    this.fragment = fragment;
    this.orgAdapter = orgAdapter;
  }

  @Override
  public void onClick(View v, int position) {
    fragment.categoryIndex = position;
    for (OrgBean bean : fragment.categories) {
      bean.setSelect(false);
    }
    fragment.categories.get(position).setSelect(true);
    orgAdapter.setData(fragment.categories);
    orgAdapter.notifyDataSetChanged();
    // The shown total belonged to bills of the previous category, so it restarts at zero.
    fragment.tvPrice.setText("0.00");
    fragment.showLoading();
    fragment.reload();
    fragment.popupWindow.dismiss();
  }
}
