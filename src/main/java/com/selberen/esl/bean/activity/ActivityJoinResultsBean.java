/*
 * Wraps an ActivityJoinBean as Results, so the page and its list of joins sit one level below this
 * BaseBean subclass.
 */
package com.selberen.esl.bean.activity;

import com.selberen.esl.bean.sys.BaseBean;

public class ActivityJoinResultsBean extends BaseBean {

    private ActivityJoinBean Results;

    public ActivityJoinBean getResults() {
        return Results;
    }

    public void setResults(ActivityJoinBean results) {
        Results = results;
    }

    /**
     * Prints only Results, and uses the toString of ActivityJoinBean for the nested text.
     */
    @Override
    public String toString() {
        return "ActivityJoinResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
