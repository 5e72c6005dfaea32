/*
 * Wraps a single CommitteeInfoBean under Results, on top of whatever BaseBean provides.
 */
package com.selberen.esl.bean.committee;

import com.selberen.esl.bean.sys.BaseBean;

public class CommitteeResultsBean extends BaseBean {
    private CommitteeInfoBean Results;

    public CommitteeInfoBean getResults() {
        return Results;
    }

    public void setResults(CommitteeInfoBean results) {
        Results = results;
    }

    /**
     * Prints only Results and does not call super.toString(); CommitteeInfoBean has no toString of
     * its own, so it shows as class name and hash code.
     */
    @Override
    public String toString() {
        return "CommitteeResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
