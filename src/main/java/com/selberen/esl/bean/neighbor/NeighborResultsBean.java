/*
 * Extends BaseBean and wraps one NeighborBean page in Results, passing it through unchanged.
 */
package com.selberen.esl.bean.neighbor;

import com.selberen.esl.bean.sys.BaseBean;

public class NeighborResultsBean extends BaseBean {
    private NeighborBean Results;

    public NeighborBean getResults() {
        return Results;
    }

    public void setResults(NeighborBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        // Prints only Results, delegating to NeighborBean's toString; null prints as null.
        return "NeighborResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
