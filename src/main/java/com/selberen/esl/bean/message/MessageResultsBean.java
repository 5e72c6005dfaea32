/*
 * Carries a list of MessageBean results together with a PageBean, on top of the fields inherited
 * from BaseBean.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/**
 * 类名: MessageResultsBean
 */
public class MessageResultsBean extends BaseBean {

    private PageBean Page;

    /**
     * The list stays null until set, which is a different state from an empty list.
     */
    private List<MessageBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public List<MessageBean> getResults() {
        return Results;
    }

    public void setResults(List<MessageBean> results) {
        Results = results;
    }
}
