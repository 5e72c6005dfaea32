/*
 * Wraps one OrderBean under Results; the field is public, so code can read or replace it without
 * going through the accessors.
 */
package com.selberen.esl.bean.payment;

import com.selberen.esl.bean.sys.BaseBean;

public class OrderResultsBean extends BaseBean {

    public OrderBean Results;

    public OrderBean getResults() {
        return Results;
    }

    public void setResults(OrderBean results) {
        Results = results;
    }
}
