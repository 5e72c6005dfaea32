/*
 * Fills PayResultDetailActivity's price, total and time views from the scan order detail when the
 * response status is 0, and otherwise toasts a load failure; the loading indicator is hidden in
 * both cases.
 */
package com.selberen.esl.activity.my.pay;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.pay.ScanPaySuccessResultsBean;

class PayDetailResponseListener implements Response.Listener<ScanPaySuccessResultsBean> {

	final PayResultDetailActivity detailActivity;

	PayDetailResponseListener(PayResultDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public void onResponse(ScanPaySuccessResultsBean payResultsBean) {
		detailActivity.hideLoading();
		if (payResultsBean.getStatus() == 0) {
			detailActivity.tv_price.setText(payResultsBean.getResults().getActualPaidMoney() + "");
			detailActivity.tv_total.setText(payResultsBean.getResults().getPrice() + "");
			detailActivity.tv_time.setText(payResultsBean.getResults().getOrderPayTime());
			// When price and paid amount differ, the difference goes into the reduce view, e.g.
			// price 100 and paid 90 show 10; when they are equal the reduce row is hidden.
			if (payResultsBean.getResults().getPrice() != payResultsBean.getResults().getActualPaidMoney()) {
				detailActivity.tv_reduce.setText(payResultsBean.getResults().getPrice() - payResultsBean.getResults().getActualPaidMoney() + "");
			} else {
				detailActivity.rl_reduce.setVisibility(View.GONE);
			}
		} else {
			detailActivity.showToast("加载失败");
		}
	}

}
