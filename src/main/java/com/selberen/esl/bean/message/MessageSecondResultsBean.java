/*
 * Carries a list of MessageSecondBean records plus a PageBean, next to the fields inherited from
 * BaseBean. The setters assign this.Page and this.Results because their parameters share the field
 * names.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class MessageSecondResultsBean extends BaseBean {

    private PageBean Page;
    private List<MessageSecondBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<MessageSecondBean> getResults() {
        return Results;
    }

    public void setResults(List<MessageSecondBean> Results) {
        this.Results = Results;
    }
}
