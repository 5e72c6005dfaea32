/*
 * Wraps a list of BuildBean as Results on top of BaseBean; the list is null until set and is kept
 * as the reference passed in.
 */
package com.selberen.esl.bean.build;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class BuildResultsBean extends BaseBean {

    private List<BuildBean> Results;

    public List<BuildBean> getResults() {
        return Results;
    }

    public void setResults(List<BuildBean> results) {
        Results = results;
    }
}
