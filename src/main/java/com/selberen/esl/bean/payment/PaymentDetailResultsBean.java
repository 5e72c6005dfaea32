/*
 * Wraps a single PaymentDetailBean with paging data on top of the fields inherited from BaseBean;
 * both fields start null and are stored and returned as given.
 */
package com.selberen.esl.bean.payment;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

public class PaymentDetailResultsBean extends BaseBean {
    private PaymentDetailBean Results;
    private PageBean Page;

    public void setResults(PaymentDetailBean Results) {
        this.Results = Results;
    }

    public PaymentDetailBean getResults() {
        return Results;
    }

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }


}
