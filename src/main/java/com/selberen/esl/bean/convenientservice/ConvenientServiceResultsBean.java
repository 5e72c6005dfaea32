/*
 * Wraps a ConvenientServiceBean page as Results, which stays null until setResults runs.
 */
package com.selberen.esl.bean.convenientservice;

import com.selberen.esl.bean.sys.BaseBean;

public class ConvenientServiceResultsBean extends BaseBean {

    private ConvenientServiceBean Results;

    public ConvenientServiceBean getResults() {
        return Results;
    }

    public void setResults(ConvenientServiceBean results) {
        Results = results;
    }

    /**
     * The output starts with the label ComplainResultsBean, identical to that class's own output,
     * so log lines from the two wrappers can only be told apart by context.
     */
    @Override
    public String toString() {
        return "ComplainResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
