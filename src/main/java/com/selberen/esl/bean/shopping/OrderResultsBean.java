/*
 * Wraps one OrderBean as Results beside BaseBean's data; toString embeds the OrderBean text, which
 * in turn embeds each order.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class OrderResultsBean extends BaseBean {
    private OrderBean Results;

    public OrderBean getResults() {
        return Results;
    }

    public void setResults(OrderBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "OrderResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
