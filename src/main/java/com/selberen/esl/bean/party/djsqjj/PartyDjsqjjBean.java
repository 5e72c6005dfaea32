/*
 * Holds one page of PartyDjsqjjInfoBean records with a PageBean, stored and returned as the same
 * references; toString puts Ret before Page, so a fresh instance prints Ret=null, Page=null inside
 * its braces.
 */
package com.selberen.esl.bean.party.djsqjj;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PartyDjsqjjBean extends BaseBean {
    private PageBean Page;

    private List<PartyDjsqjjInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<PartyDjsqjjInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<PartyDjsqjjInfoBean> Ret) {
        this.Ret = Ret;
    }

    @Override
    public String toString() {
        return "PartyXsgzBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
