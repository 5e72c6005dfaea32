/*
 * Turns a house-list reply into the activity's house picker: mListBean gets the entries and
 * jItemsHouse gets one label per entry in the same order, and the first label is shown. An error
 * status or an empty list gives a toast instead, and loading is hidden either way.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseWrapResultsBean;

class HouseResponseListener implements Response.Listener<HouseWrapResultsBean> {
    final PayAddDetailActivity activity;

    HouseResponseListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onResponse(HouseWrapResultsBean resultsBean) {
        if (resultsBean.getStatus() == 0 && resultsBean.getResults().getRet().size() > 0) {
            this.activity.mListBean.clear();
            this.activity.mListBean.addAll(resultsBean.getResults().getRet());
            this.activity.jItemsHouse = new String[resultsBean.getResults().getRet().size()];
            for (int i = 0; i < resultsBean.getResults().getRet().size(); i++) {
                // The label is building number, '#', unit, '-', layer, '-', number; e.g. 3, 2, 5,
                // 501 gives "3#2-5-501", and with no building it starts with '#'.
                this.activity.jItemsHouse[i] = (resultsBean.getResults().getRet().get(i).getBuild() != null ? resultsBean.getResults().getRet().get(i).getBuild().getNo() : "") + "#" + resultsBean.getResults().getRet().get(i).getUnitNo() + "-" + resultsBean.getResults().getRet().get(i).getLayer() + "-" + resultsBean.getResults().getRet().get(i).getNumber();
            }
            this.activity.tvAddress.setText(this.activity.mParkName + this.activity.jItemsHouse[0]);
        } else {
            this.activity.showToast("暂无数据");
        }
        this.activity.hideLoading();
    }
}
