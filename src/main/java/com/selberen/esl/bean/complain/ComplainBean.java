/*
 * Holds one page of complaint records: Ret carries the ComplainInfoBean items and Page the paging
 * data. ComplainResultsBean wraps it as its Results.
 */
package com.selberen.esl.bean.complain;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ComplainBean extends BaseBean {

    /**
     * The setter stores the given list itself and the getter returns that same reference with no
     * copy, so changes made through either side are shared.
     */
    private List<ComplainInfoBean> Ret;
    private PageBean Page;

    public PageBean getPage() {
        return Page;
    }

    public List<ComplainInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<ComplainInfoBean> ret) {
        Ret = ret;
    }

    @Override
    public String toString() {
        return "ComplainBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
