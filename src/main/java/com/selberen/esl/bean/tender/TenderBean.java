/*
 * Carries one page of tender records: a PageBean holding the paging details and a list of
 * TenderInfoBean entries, alongside what BaseBean provides.
 */
package com.selberen.esl.bean.tender;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/**
 * @name TenderBean.java
 * @desc 招标信息分页数据类
 */

public class TenderBean extends BaseBean {

    private PageBean Page;
    private List<TenderInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<TenderInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<TenderInfoBean> ret) {
        Ret = ret;
    }

    /**
     * Prints Ret before Page; the list elements show Object's default class-and-hash text because
     * TenderInfoBean defines no toString.
     */
    @Override
    public String toString() {
        return "TenderBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
