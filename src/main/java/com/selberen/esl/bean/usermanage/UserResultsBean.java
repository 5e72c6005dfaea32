/*
 * Pairs a PageBean with a list of UserBean records on top of BaseBean, so one object carries a
 * page of users together with its paging data.
 */
package com.selberen.esl.bean.usermanage;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class UserResultsBean extends BaseBean {
    private PageBean Page;
    private List<UserBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public List<UserBean> getResults() {
        return Results;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setResults(List<UserBean> Results) {
        this.Results = Results;
    }

}
