/*
 * Wraps one ShoppingBean as Results beside BaseBean's data. toString embeds that bean's text,
 * which lists the goods and page, or null when Results is unset.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class ShoppingResultsBean extends BaseBean {
    private ShoppingBean Results;

    public ShoppingBean getResults() {
        return Results;
    }

    public void setResults(ShoppingBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "ShoppingResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
