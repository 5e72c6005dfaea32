/*
 * Adds a single ParkInfoBean Results to BaseBean, stored and returned without copying.
 */
package com.selberen.esl.bean.park;

import com.selberen.esl.bean.sys.BaseBean;

public class ParkInfoResultsBean extends BaseBean {

    private ParkInfoBean Results;

    public ParkInfoBean getResults() {
        return Results;
    }

    public void setResults(ParkInfoBean Results) {
        this.Results = Results;
    }


}
