/*
 * Wraps a page of praise records: a PageBean with the paging data and a list of PraiseBean items,
 * on top of whatever BaseBean supplies. Both fields are null until set.
 */
package com.selberen.esl.bean.praise;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PraiseResultsBean extends BaseBean{
    private PageBean Page;
    private List<PraiseBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public List<PraiseBean> getResults() {
        return Results;
    }

    public void setPage(PageBean value) {
        this.Page = value;
    }

    public void setResults(List<PraiseBean> value) {
        this.Results = value;
    }
}
