/*
 * Wraps a single PayBean under Results beside BaseBean; it stays null until setResults is called.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

public class PayResultsBean extends BaseBean {

    private PayBean Results;

    public PayBean getResults() {
        return Results;
    }

    public void setResults(PayBean Results) {
        this.Results = Results;
    }
}
