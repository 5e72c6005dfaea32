/*
 * Success callback for a house-info request on the property-fee screen. It writes the house
 * address, unit price, area and full price onto the activity, then fills in the total for the
 * billing period that is currently selected. It stores price and size on the activity, and
 * PayMonthDialogListener later reads them back to recompute the total when the period changes.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseInfoResultsBean;
import com.selberen.esl.util.PriceCalculator;

class PayAddInfoResponseListener implements Response.Listener<HouseInfoResultsBean> {
  final PayAddWuYeActivity activity;

  PayAddInfoResponseListener(PayAddWuYeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(HouseInfoResultsBean response) {
    if (response.getStatus() == 0 && response.getResults() != null) {
      String str = "";
      // With no building object the address begins with "#". With building "3", unit 2, layer 5
      // and number 501 it reads "3#2-5-501", after the park name.
      if (response.getResults().getBuild() != null)
        str = response.getResults().getBuild().getNo();
      str = str + "#" + response.getResults().getUnitNo() + "-" + response
          .getResults().getLayer() + "-" + response.getResults().getNumber();
      // Kept on the activity so that a later period change can recompute the total without another
      // request.
      this.activity.price = response.getResults().getPrice();
      this.activity.size = response.getResults().getSize();
      this.activity.tvAddress.setText(this.activity.mParkName + str);
      this.activity.tvTotalPrice.setText(PriceCalculator.calculate(this.activity.price, this.activity.size) + "元");
      this.activity.tvPrice.setText(this.activity.price + "元/平米");
      this.activity.tvSize.setText(this.activity.size + "㎡");
      // The period index maps to a month factor: 0→1, 1→3, 2→6, 3→12. The factor goes to
      // PriceCalculator with the price/size result, and the outcome goes through scale with 2. Any
      // other index leaves tvTotal unchanged.
      switch (this.activity.currentJWhich) {
        case 0:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 1.0D), 2) + "元");
          break;
        case 1:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 3.0D), 2) + "元");
          break;
        case 2:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 6.0D), 2) + "元");
          break;
        case 3:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 12.0D), 2) + "元");
          break;
      }
    } else {
      // A non-zero status or missing results only shows a "no data" toast; the fields keep their
      // old text.
      this.activity.showToast("暂无数据");
    }
    this.activity.hideLoading();
  }
}
