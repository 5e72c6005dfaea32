/*
 * Nests a PayWrapBean under Results, so a reader goes through Results, then Page or Ret, to reach
 * the paging data or the records.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

public class PayWrapResultsBean extends BaseBean {

    private PayWrapBean Results;

    public PayWrapBean getResults() {
        return Results;
    }

    public void setResults(PayWrapBean Results) {
        this.Results = Results;
    }
}
