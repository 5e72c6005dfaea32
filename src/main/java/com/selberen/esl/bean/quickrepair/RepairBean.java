/*
 * Carries a paged list of RepairInfoBean entries in Ret together with a PageBean, on top of
 * BaseBean.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class RepairBean extends BaseBean {
    private PageBean Page;
    private List<RepairInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<RepairInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean value) {
        this.Page = value;
    }

    public void setRet(List<RepairInfoBean> value) {
        this.Ret = value;
    }

    /**
     * Renders Ret before Page. String concatenation prints a null field as "null", the list prints
     * its elements through List.toString, and Page shows whatever PageBean's toString returns.
     */
    @Override
    public String toString() {
        return "RepairBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                 '}' ;
    }
}
