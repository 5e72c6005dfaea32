/*
 * Carries a list of PayCompanyBean entries under Results beside BaseBean; the getter returns the
 * stored list itself.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PayCompanyResultsBean extends BaseBean {
    private List<PayCompanyBean> Results;

    public List<PayCompanyBean> getResults() {
        return Results;
    }

    public void setResults(List<PayCompanyBean> Results) {
        this.Results = Results;
    }
}
