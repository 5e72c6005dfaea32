/*
 * Pairs the top-level PageBean with a PoliceWrapBean, so the PoliceBean list sits two levels down.
 * It is reached by getResults().getResults(), and each step may return null.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

public class PoliceWrapResultsBean extends BaseBean {
    private PageBean Page;
    private PoliceWrapBean Results;

    public PageBean getPage() {
        return Page;
    }

    public PoliceWrapBean getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(PoliceWrapBean results) {
        Results = results;
    }
}
