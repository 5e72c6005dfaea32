/*
 * Wraps one ShoppingCartBean as Results beside BaseBean's data; toString embeds that bean's text,
 * or null when Results is unset.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class ShoppingCartResultsBean extends BaseBean {
    private ShoppingCartBean Results;

    public ShoppingCartBean getResults() {
        return Results;
    }

    public void setResults(ShoppingCartBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "ShoppingCartResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
