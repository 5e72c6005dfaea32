/*
 * Wraps a list of PaymentBean entries with paging data on top of BaseBean; the list reference is
 * stored and returned as given, so callers share it and it may be null.
 */
package com.selberen.esl.bean.payment;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PaymentResultsBean extends BaseBean {

    private List<PaymentBean> Results;
    private PageBean Page;

    public void setResults(List<PaymentBean> Results) {
        this.Results = Results;
    }

    public List<PaymentBean> getResults() {
        return Results;
    }

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }


}
