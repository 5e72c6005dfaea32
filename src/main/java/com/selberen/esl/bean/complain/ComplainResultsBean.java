/*
 * Wraps a ComplainBean page as Results. toString nests that page's own output, which in turn
 * prints each ComplainInfoBean in the list.
 */
package com.selberen.esl.bean.complain;

import com.selberen.esl.bean.sys.BaseBean;

public class ComplainResultsBean extends BaseBean {

    private ComplainBean Results;

    public ComplainBean getResults() {
        return Results;
    }

    public void setResults(ComplainBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "ComplainResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
