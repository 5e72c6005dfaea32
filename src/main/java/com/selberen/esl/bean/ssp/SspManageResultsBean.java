/*
 * Pairs the inherited BaseBean status fields with an int Results and a PageBean; unlike
 * SspResultsBean, Results here is a single number rather than a list of records.
 */
package com.selberen.esl.bean.ssp;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

@SuppressWarnings("all")
public class SspManageResultsBean extends BaseBean{
    private int Results;
    private PageBean Page;

    public PageBean getPage() {
        return Page;
    }

    public int getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(int results) {
        Results = results;
    }
}
