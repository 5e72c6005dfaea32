/*
 * Holds one page of BusinessInfoBean rows in Ret together with its PageBean, and prints both for
 * debugging.
 */
package com.selberen.esl.bean.business;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/*--------------------------------------------------------------------------
*  BusinessBean : 业务申请
----------------------------------------------------------------------------*/
public class BusinessBean extends BaseBean {

    @Override
    public String toString() {
        // Ret prints before Page, the reverse of declaration order. The list prints each element
        // through BusinessInfoBean.toString, and unset fields print as null, e.g.
        // BusinessBean{Ret=null, Page=null}.
        return "BusinessBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }

    private PageBean Page;
    private List<BusinessInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<BusinessInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<BusinessInfoBean> ret) {
        Ret = ret;
    }

}
