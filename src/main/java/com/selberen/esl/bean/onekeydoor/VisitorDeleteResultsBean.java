/*
 * Adds to BaseBean one int result, which reads 0 until set and can never be null.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

public class VisitorDeleteResultsBean extends BaseBean {


    private int Results;

    public int getResults() {
        return Results;
    }

    public void setResults(int Results) {
        this.Results = Results;
    }
}
