/*
 * Wraps one CompanyInfoBean as the Results of a BaseBean and adds accessors and a text form for
 * it.
 */
package com.selberen.esl.bean.company;

import com.selberen.esl.bean.sys.BaseBean;

public class CompanyResultsBean extends BaseBean {
    private CompanyInfoBean Results;

    public CompanyInfoBean getResults() {
        return Results;
    }

    public void setResults(CompanyInfoBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        // The text is built from the nested bean's own toString, so an unset Results prints as
        // null.
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
