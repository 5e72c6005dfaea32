/*
 * Extends BaseBean with a list of Message categories as Results plus a PageBean; both start null
 * and are stored by reference.
 */
package com.selberen.esl.bean.sys;

import com.selberen.esl.bean.PageBean;

import java.util.List;

/**
 * message
 */
@SuppressWarnings("all")
public class MessageResultsBean extends BaseBean {
    private List<Message> Results;
    private PageBean Page;

    public PageBean getPage() {
        return Page;
    }

    public List<Message> getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(List<Message> results) {
        Results = results;
    }
}
