/*
 * Holds one page of PartyInfoBean records together with a PageBean, storing both exactly as passed
 * to the setters; toString prints the list first, then the page.
 */
package com.selberen.esl.bean.party;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PartyBean extends BaseBean {
    private PageBean Page;

    private List<PartyInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this bean.
     */
    public List<PartyInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<PartyInfoBean> Ret) {
        this.Ret = Ret;
    }

    @Override
    public String toString() {
        return "PartyBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
