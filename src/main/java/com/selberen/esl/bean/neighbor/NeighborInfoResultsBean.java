/*
 * Extends BaseBean and wraps a single NeighborInfoBean in Results, passing the reference through
 * unchanged.
 */
package com.selberen.esl.bean.neighbor;

import com.selberen.esl.bean.sys.BaseBean;

public class NeighborInfoResultsBean extends BaseBean {
    private NeighborInfoBean Results;

    public NeighborInfoBean getResults() {
        return Results;
    }

    public void setResults(NeighborInfoBean results) {
        Results = results;
    }


}
