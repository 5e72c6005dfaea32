/*
 * Extends the BaseBean envelope with a list of SspInfoBean records and the PageBean that goes with
 * it; both start null and their setters store the references they are given.
 */
package com.selberen.esl.bean.ssp;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

@SuppressWarnings("all")
public class SspResultsBean extends BaseBean {
    private List<SspInfoBean> Results;
    private PageBean Page;

    public PageBean getPage() {
        return Page;
    }

    public List<SspInfoBean> getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(List<SspInfoBean> results) {
        Results = results;
    }
}
