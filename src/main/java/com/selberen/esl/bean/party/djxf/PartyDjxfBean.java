/*
 * Holds one page of PartyDjxfInfoBean records with a PageBean; each record may carry its own
 * OrgList, so toString here can expand into every nested PartyDjxfOrgInfoBean entry.
 */
package com.selberen.esl.bean.party.djxf;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PartyDjxfBean extends BaseBean {
    private PageBean Page;
    private List<PartyDjxfInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<PartyDjxfInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<PartyDjxfInfoBean> Ret) {
        this.Ret = Ret;
    }

    @Override
    public String toString() {
        return "PartyDjxfBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
