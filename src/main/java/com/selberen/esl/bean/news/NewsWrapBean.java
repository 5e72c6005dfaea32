/*
 * Holds one page of news items: Page carries the paging data and Ret the NewsBean list, both
 * stored and returned by reference without checks.
 */
package com.selberen.esl.bean.news;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class NewsWrapBean extends BaseBean {
    private PageBean Page;
    private List<NewsBean> Ret;
    public PageBean getPage() {
        return Page;
    }
    public List<NewsBean> getRet() {
        return Ret;
    }
    public void setPage(PageBean page) {
        Page = page;
    }
    public void setRet(List<NewsBean> ret) {
        Ret = ret;
    }
}
