/*
 * Extends BaseBean with a single ParkBean result.
 */
package com.selberen.esl.bean.park;

import com.selberen.esl.bean.sys.BaseBean;

/**
 * 新增园区 结果Bean
 */
public class AddParkResultsBean extends BaseBean {
    private ParkBean Results;

    public ParkBean getResults() {
        return Results;
    }

    public void setResults(ParkBean results) {
        Results = results;
    }

    /**
     * Prints only the Results field declared here. ParkBean overrides no toString, so it appears
     * as its class name and hash code.
     */
    @Override
    public String toString() {
        return "AddParkResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
