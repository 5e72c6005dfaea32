/*
 * Same shape as ReportResultsBean, but Results here is a single ReportBean stored next to a
 * PageBean. Both stay null until set.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

public class ReportDetailResultsBean extends BaseBean {
    private PageBean Page;
    private ReportBean Results;

    public PageBean getPage() {
        return Page;
    }

    public ReportBean getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(ReportBean results) {
        Results = results;
    }
}
