/*
 * Wraps a single VoteDetailBean on top of BaseBean. toString delegates to that bean's own output
 * and prints null when no detail was set.
 */
package com.selberen.esl.bean.vote;

import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;

public class VoteDetailResultsBean extends BaseBean implements Serializable {
    private VoteDetailBean Results;

    public VoteDetailBean getResults() {
        return Results;
    }

    public void setResults(VoteDetailBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "VoteDetailResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
