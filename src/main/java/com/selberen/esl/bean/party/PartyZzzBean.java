/*
 * Holds one page of PartyZzzInfoBean records with a PageBean; both references are stored as
 * passed, so a caller that keeps the list and later changes it also changes this bean's contents.
 */
package com.selberen.esl.bean.party;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PartyZzzBean extends BaseBean {
    private PageBean Page;

    private List<PartyZzzInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<PartyZzzInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<PartyZzzInfoBean> Ret) {
        this.Ret = Ret;
    }

    @Override
    public String toString() {
        return "PartyZzzBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
