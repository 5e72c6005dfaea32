/*
 * Adds to BaseBean a Results list of ParkBean, each carrying its own house list.
 */
package com.selberen.esl.bean.park;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ParkNewResultsBean extends BaseBean {

    private List<ParkBean> Results;

    public List<ParkBean> getResults() {
        return Results;
    }

    public void setResults(List<ParkBean> results) {
        Results = results;
    }

}
