/*
 * Carries a list of PayInfoBean records under Results beside BaseBean; Results stays null until
 * set and is returned without copying.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PayInfoResultsBean extends BaseBean {
    private List<PayInfoBean> Results;

    public List<PayInfoBean> getResults() {
        return Results;
    }

    public void setResults(List<PayInfoBean> Results) {
        this.Results = Results;
    }

}
