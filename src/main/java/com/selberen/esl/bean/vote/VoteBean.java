/*
 * Pairs a PageBean with a list of VoteInfoBean entries named Ret, on top of BaseBean.
 */
package com.selberen.esl.bean.vote;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class VoteBean extends BaseBean {

    private PageBean Page;
    private List<VoteInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<VoteInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<VoteInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * Prints Ret before Page and relies on each VoteInfoBean's own toString for the entries.
     */
    @Override
    public String toString() {
        return "VoteBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
