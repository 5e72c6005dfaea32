/*
 * Adds one more layer of wrapping: Results holds a BuildWrapBean, so the rows are reached through
 * getResults().getRet().
 */
package com.selberen.esl.bean.build;

import com.selberen.esl.bean.sys.BaseBean;

public class BuildWrapResultsBean extends BaseBean {
    private BuildWrapBean Results;

    public BuildWrapBean getResults() {
        return Results;
    }

    public void setResults(BuildWrapBean results) {
        Results = results;
    }
}
