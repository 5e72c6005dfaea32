/*
 * Adds to BaseBean a list of VisitorTimeBean entries; the setter keeps the given list rather than
 * a copy.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class VisitorTimeResultsBean extends BaseBean {

    private List<VisitorTimeBean> Results;

    public List<VisitorTimeBean> getResults() {
        return Results;
    }

    public void setResults(List<VisitorTimeBean> results) {
        Results = results;
    }
}
