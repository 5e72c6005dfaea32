/*
 * Carries a list of PoliceBean in Results. The list is null until setResults stores the caller's
 * reference.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PoliceWrapBean extends BaseBean {
    private List<PoliceBean> Results;

    public List<PoliceBean> getResults() {
        return Results;
    }

    public void setResults(List<PoliceBean> results) {
        Results = results;
    }
}
