/*
 * Loads the company-list reply into the activity: companyList gets the entries and jItemsCompany
 * their names at the same indexes, which the company dialog relies on, and the first name is
 * shown.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.pay.PayCompanyResultsBean;

class PayCompanyResponseListener implements Response.Listener<PayCompanyResultsBean> {
    final PayAddDetailActivity activity;

    PayCompanyResponseListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onResponse(PayCompanyResultsBean resultsBean) {
        // A non-zero status or an empty list keeps the previous companies and only shows a toast.
        if (resultsBean.getStatus() == 0 && resultsBean.getResults().size() > 0) {
            this.activity.companyList.clear();
            this.activity.companyList.addAll(resultsBean.getResults());
            this.activity.jItemsCompany = new String[resultsBean.getResults().size()];
            for (int i = 0; i < resultsBean.getResults().size(); i++) {
                this.activity.jItemsCompany[i] = resultsBean.getResults().get(i).getName();
            }
            this.activity.tvCompany.setText(this.activity.jItemsCompany[0]);
        } else {
            this.activity.showToast("暂无收费单位数据");
        }
        this.activity.hideLoading();
    }
}
