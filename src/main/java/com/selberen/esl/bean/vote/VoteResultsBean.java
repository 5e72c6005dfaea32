/*
 * Wraps one VoteBean as Results on top of BaseBean's fields; getResults returns null until
 * setResults is called, and toString prints only Results.
 */
package com.selberen.esl.bean.vote;

import com.selberen.esl.bean.sys.BaseBean;

public class VoteResultsBean extends BaseBean {

    private VoteBean Results;

    public VoteBean getResults() {
        return Results;
    }

    public void setResults(VoteBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "VoteResultsBean{" +
                "Results=" + Results +
                '}';
    }

}
