/*
 * Volley success callback for a cart page. It clears isUpdate, appends the returned items to the
 * activity's list, advances the page counter, refreshes the adapter and recomputes the displayed
 * total. A failed reply or an empty ret list shows the empty view instead.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.ShoppingCartInfoBean;
import com.selberen.esl.bean.shopping.ShoppingCartResultsBean;

class ShoppingCartResultsListener implements Response.Listener<ShoppingCartResultsBean> {
	final ShoppingCartActivity activity;

	ShoppingCartResultsListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ShoppingCartResultsBean response) {
		activity.hideLoading();
		activity.isUpdate = false;

		if (response.getStatus() == 0 && response.getResults().getRet() != null && response.getResults().getRet().size() > 0) {
			activity.page = response.getResults().getPage();
			// pageNumber counts successful pages and is written into the page object the server
			// returned.
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.data.addAll(response.getResults().getRet());

			activity.llNoData.setVisibility(View.GONE);
			activity.svContent.setVisibility(View.VISIBLE);
			activity.bCommit.setVisibility(View.VISIBLE);
			activity.mAdapter.setData(activity.data);
			activity.mAdapter.notifyDataSetChanged();

			// The sum covers every accumulated item, not just this page. For example, price 2.5
			// with count 2 plus price 10 with count 1 gives 15, which is then shown through
			// mDecimalFormat.
			double sum = 0;
			for (ShoppingCartInfoBean bean : activity.data) {
				sum += bean.getGoods().getPrice() * bean.getCount();
			}
			activity.tvTotal.setText("￥" + activity.mDecimalFormat.format(sum));
		} else {
			activity.llNoData.setVisibility(View.VISIBLE);
			activity.svContent.setVisibility(View.GONE);
			activity.bCommit.setVisibility(View.GONE);
		}
	}
}
