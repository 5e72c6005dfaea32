/*
 * Adds to BaseBean a list of HBMJDoorListBean records; the setter keeps the given list object
 * rather than copying it.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class HBMJDoorListResultsBean extends BaseBean {

    private List<HBMJDoorListBean> Results;

    public List<HBMJDoorListBean> getResults() {
        return Results;
    }

    public void setResults(List<HBMJDoorListBean> results) {
        Results = results;
    }
}
