/*
 * Wraps one ParkMyBean, holding the page and its park list, as the Results of a BaseBean.
 */
package com.selberen.esl.bean.park;

import com.selberen.esl.bean.sys.BaseBean;

/**
 * 我的园区 结果集
 */
public class ParkMyResultsBean extends BaseBean {

    private ParkMyBean Results;


    public ParkMyBean getResults() {
        return Results;
    }

    public void setResults(ParkMyBean results) {
        Results = results;
    }

    /**
     * Delegates to ParkMyBean.toString for Results.
     */
    @Override
    public String toString() {
        return "ParkMyResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
