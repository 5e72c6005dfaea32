/*
 * Same envelope as the other result beans, but Results is a single String rather than an object or
 * list.
 */
package com.selberen.esl.bean.build;

import com.selberen.esl.bean.sys.BaseBean;

public class HouseIDResultsBean extends BaseBean {
    private String Results;

    public String getResults() {
        return Results;
    }

    public void setResults(String results) {
        Results = results;
    }

}
