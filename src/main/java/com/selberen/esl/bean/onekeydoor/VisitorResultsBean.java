/*
 * Adds to BaseBean a PageBean and a list of VisitorBean entries; the setter keeps the caller's
 * list object, so later changes to it show through getResults.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class VisitorResultsBean extends BaseBean {

    private PageBean Page;
    private List<VisitorBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public List<VisitorBean> getResults() {
        return Results;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setResults(List<VisitorBean> Results) {
        this.Results = Results;
    }
}
