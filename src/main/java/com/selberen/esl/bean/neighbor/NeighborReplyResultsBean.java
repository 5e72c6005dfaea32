/*
 * Extends BaseBean and wraps one NeighborReplyBean page in Results, passing it through unchanged.
 */
package com.selberen.esl.bean.neighbor;

import com.selberen.esl.bean.sys.BaseBean;

public class NeighborReplyResultsBean extends BaseBean {
    private NeighborReplyBean Results;

    public NeighborReplyBean getResults() {
        return Results;
    }

    public void setResults(NeighborReplyBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        // Prints only Results, delegating to NeighborReplyBean's toString; null prints as null.
        return "NeighborReplyResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
