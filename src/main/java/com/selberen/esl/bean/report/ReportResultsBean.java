/*
 * Pairs the top-level PageBean with a list of ReportBean in Results. Either can be null until its
 * setter runs, and the list stored is the caller's own reference.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ReportResultsBean extends BaseBean{
    private PageBean Page;
    private List<ReportBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public List<ReportBean> getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(List<ReportBean> results) {
        Results = results;
    }
}
