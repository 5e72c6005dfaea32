/*
 * Adds to BaseBean a PageBean and a single string result, both plain fields that stay null until
 * set and are read back unchanged.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

public class VisitorAddResultsBean extends BaseBean {

    private PageBean Page;
    private String Results;

    public PageBean getPage() {
        return Page;
    }

    public String getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(String results) {
        Results = results;
    }
}
