/*
 * Takes a BaseBean whose result date serves as the reference time for an item's end time. It hides
 * loading first. On status 0, activity.getTime decides whether a countdown runs: if it does, the
 * purchase buttons are enabled; if not, they are disabled and the display is zeroed. A non-zero
 * status shows a toast and closes the screen.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

import java.text.ParseException;

class ShoppingDetailTimeListener implements Response.Listener<BaseBean> {
    final ShoppingDetailActivity activity;

    ShoppingDetailTimeListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (0 == response.getStatus()) {
            response.getResultDate();
            try {
                // getTime and stringToLong can throw ParseException, which the catch below takes.
                if (activity.getTime(activity.mBean.getEndTime(), response.getResultDate())) {
                    long time1 = ShoppingDetailActivity.stringToLong(activity.mBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    long time2 = ShoppingDetailActivity.stringToLong(response.getResultDate(), "yyyy-MM-dd HH:mm:ss");
                    // The countdown length is end time minus result date, both parsed with the
                    // same pattern; for example, parsed values 5000 and 2000 give 3000. It is
                    // passed to DetailCountDown along with 1000L.
                    activity.mCountDownTimer = activity.new DetailCountDown(time1 - time2, 1000L);
                    activity.mCountDownTimer.start();
                    // bCommit is enabled here, and the stock check below then sets its final
                    // state, so a stock of 0 or less leaves it disabled while bBuy stays enabled.
                    activity.bCommit.setEnabled(true);
                    activity.bBuy.setEnabled(true);
                    if (activity.mBean.getStock() > 0) {
                        activity.bCommit.setEnabled(true);
                    } else {
                        activity.bCommit.setEnabled(false);
                    }
                } else {
                    // Both buttons are disabled and all four countdown fields show 00.
                    activity.bCommit.setEnabled(false);
                    activity.bBuy.setEnabled(false);
                    activity.tvDayTime.setText("00");
                    activity.tvHourTime.setText("00");
                    activity.tvMinuteTime.setText("00");
                    activity.tvSecondTime.setText("00");
                }
            } catch (ParseException e) {
                // A parse failure is only printed, so the buttons and the countdown keep whatever
                // state they already had.
                e.printStackTrace();
            }
        } else {
            // A non-zero status closes the detail screen after the toast.
            activity.showToast("加载失败");
            activity.finish();
        }
    }
}
