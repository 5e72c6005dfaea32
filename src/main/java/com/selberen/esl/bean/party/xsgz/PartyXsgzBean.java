/*
 * Pairs a PageBean with a list of PartyXsgzInfoBean records in Ret; both fields start null and
 * change only through the setters.
 */
package com.selberen.esl.bean.party.xsgz;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PartyXsgzBean extends BaseBean {

    private PageBean Page;
    private List<PartyXsgzInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<PartyXsgzInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<PartyXsgzInfoBean> Ret) {
        this.Ret = Ret;
    }

    @Override
    public String toString() {
        // Prints Ret before Page, shows a null field as the text null, and renders the list
        // through its own toString.
        return "PartyXsgzBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
