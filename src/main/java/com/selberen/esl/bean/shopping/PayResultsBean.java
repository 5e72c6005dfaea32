/*
 * Carries Results as a plain string beside what BaseBean supplies. Nothing here parses it, and
 * toString concatenates it, printing null when unset.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class PayResultsBean extends BaseBean {
    private String Results;

    public String getResults() {
        return Results;
    }

    public void setResults(String Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
