/*
 * Holds one page of listings: a List of FangChanInfoBean as Results, plus the PageBean for that
 * page, on top of BaseBean's fields.
 */
package com.selberen.esl.bean.fangchan;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class FangChanResultsBean extends BaseBean {
    private PageBean Page;
    private List<FangChanInfoBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public List<FangChanInfoBean> getResults() {
        return Results;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setResults(List<FangChanInfoBean> results) {
        Results = results;
    }
}
