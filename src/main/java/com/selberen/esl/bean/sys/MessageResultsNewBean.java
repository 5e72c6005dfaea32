/*
 * Works like MessageResultsBean, except that Results is a single MessageNew rather than a list,
 * alongside the same PageBean field.
 */
package com.selberen.esl.bean.sys;

import com.selberen.esl.bean.PageBean;

@SuppressWarnings("all")
public class MessageResultsNewBean extends BaseBean {
    private MessageNew Results;
    private PageBean Page;

    public PageBean getPage() {
        return Page;
    }

    public MessageNew getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(MessageNew messageNew) {
        Results = messageNew;
    }
}
