/*
 * Holds one page of convenient-service records: Ret lists ConvenientServiceInfoBean items and Page
 * holds the paging data. ConvenientServiceResultsBean wraps it as its Results.
 */
package com.selberen.esl.bean.convenientservice;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ConvenientServiceBean extends BaseBean {

    private List<ConvenientServiceInfoBean> Ret;
    private PageBean Page;

    public PageBean getPage() {
        return Page;
    }

    public List<ConvenientServiceInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<ConvenientServiceInfoBean> ret) {
        Ret = ret;
    }

    /**
     * Output begins with the literal label ComplainBean, so log lines printed from this class
     * carry that label rather than the class's own name.
     */
    @Override
    public String toString() {
        return "ComplainBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
