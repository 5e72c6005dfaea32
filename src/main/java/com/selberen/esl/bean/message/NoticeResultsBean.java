/*
 * Carries a list of NoticeBean records with a PageBean, next to the BaseBean fields; the list and
 * the page are null until their setters run.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class NoticeResultsBean extends BaseBean {

    private PageBean Page;
    private List<NoticeBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<NoticeBean> getResults() {
        return Results;
    }

    public void setResults(List<NoticeBean> Results) {
        this.Results = Results;
    }

}
