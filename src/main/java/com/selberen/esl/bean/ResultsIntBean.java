/*
 * Holds Results as a double, so a whole number 5 reads back as 5.0, and an unset value is 0.0.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.BaseBean;

public class ResultsIntBean extends BaseBean{

    private double Results;

    public double getResults() {
        return Results;
    }

    public void setResults(double Results) {
        this.Results = Results;
    }
}
