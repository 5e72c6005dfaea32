/*
 * Handles the house-list reply for the property-fee screen. When the status is 0 and the list is
 * not empty, it replaces the activity's house list and rebuilds three parallel arrays of labels,
 * unit prices and areas, indexed by house position. It then fills the address, price, size and
 * total views from the first house. Otherwise it shows a no-data toast. The loading indicator is
 * hidden on both paths, and PayMonthPickListener later reads the same arrays at the activity's
 * selected house index.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseWrapResultsBean;

class HouseInfoResponseListener implements Response.Listener<HouseWrapResultsBean> {
    final PayAddWuYeActivityBackUp activity;

    HouseInfoResponseListener(PayAddWuYeActivityBackUp payAddWuYeActivityBackUp) {
        this.activity = payAddWuYeActivityBackUp;
    }

    @Override
    public void onResponse(HouseWrapResultsBean houseWrapResultsBean) {
        // Both conditions must hold, so an empty list goes to the toast instead of reaching the
        // index-0 reads below on zero-length arrays.
        if (houseWrapResultsBean.getStatus() == 0 && houseWrapResultsBean.getResults().getRet().size() > 0) {
            this.activity.mListBean.clear();
            this.activity.mListBean.addAll(houseWrapResultsBean.getResults().getRet());
            // All three arrays get the list's length so that index i names the same house in each.
            this.activity.jItemsHouse = new String[houseWrapResultsBean.getResults().getRet().size()];
            this.activity.mPriceHouse = new double[houseWrapResultsBean.getResults().getRet().size()];
            this.activity.mSizeHouse = new double[houseWrapResultsBean.getResults().getRet().size()];
            for (int i = 0; i < houseWrapResultsBean.getResults().getRet().size(); i++) {
                // Label is build number, "#", unit, "-", layer, "-", number; for example build
                // "3", unit 2, layer 5, number 1 gives "3#2-5-1", and a null build gives "#2-5-1".
                this.activity.jItemsHouse[i] = new StringBuilder().append(houseWrapResultsBean.getResults().getRet().get(i).getBuild() != null ? houseWrapResultsBean.getResults().getRet().get(i).getBuild().getNo() : "").append("#").append(houseWrapResultsBean.getResults().getRet().get(i).getUnitNo()).append("-").append(houseWrapResultsBean.getResults().getRet().get(i).getLayer()).append("-").append(houseWrapResultsBean.getResults().getRet().get(i).getNumber()).toString();
                this.activity.mPriceHouse[i] = houseWrapResultsBean.getResults().getRet().get(i).getPrice();
                this.activity.mSizeHouse[i] = houseWrapResultsBean.getResults().getRet().get(i).getSize();
            }
            // The first house is shown as preselected, so every view below reads index 0.
            this.activity.tvAddress.setText(this.activity.mParkName + this.activity.jItemsHouse[0]);
            // Monthly amount is price times size; for example 2.5 per m² over 80 m² gives 200
            // before formatting by mDecimalFormat.
            this.activity.tvTotalPrice.setText(this.activity.mDecimalFormat.format(this.activity.mPriceHouse[0] * this.activity.mSizeHouse[0]) + "元");
            this.activity.tvPrice.setText(this.activity.mPriceHouse[0] + "元/平米");
            this.activity.tvSize.setText(this.activity.mSizeHouse[0] + "㎡");
            // Month choice index maps to a multiplier: 0 to 1, 1 to 3, 2 to 6 and 3 to 12; for
            // example index 2 with a monthly 200 shows 1200. Any other index leaves tvTotal
            // untouched.
            switch (this.activity.currentJWhich) {
                case 0:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(1.0d * (this.activity.mPriceHouse[0] * this.activity.mSizeHouse[0])) + "元");
                    break;
                case 1:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(3.0d * (this.activity.mPriceHouse[0] * this.activity.mSizeHouse[0])) + "元");
                    break;
                case 2:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(6.0d * (this.activity.mPriceHouse[0] * this.activity.mSizeHouse[0])) + "元");
                    break;
                case 3:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(12.0d * (this.activity.mPriceHouse[0] * this.activity.mSizeHouse[0])) + "元");
                    break;
            }
        } else {
            this.activity.showToast("暂无数据");
        }
        this.activity.hideLoading();
    }
}
