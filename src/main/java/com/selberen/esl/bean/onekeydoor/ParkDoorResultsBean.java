/*
 * Adds to BaseBean a list of ParkDoorBean entries; the setter keeps the given list rather than a
 * copy.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ParkDoorResultsBean extends BaseBean {
    private List<ParkDoorBean> Results;

    public List<ParkDoorBean> getResults() {
        return Results;
    }

    public void setResults(List<ParkDoorBean> results) {
        Results = results;
    }
}
