/*
 * Holds one page of attention records: Page for the paging data and Ret for the records, in the
 * same shape as the address list page bean.
 */
package com.selberen.esl.bean.attention;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class AttentionBean extends BaseBean {

    private PageBean Page;
    private List<AttentionInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<AttentionInfoBean> getRet() {
        return Ret;
    }

    public void setRet(List<AttentionInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * Each record in Ret is printed through AttentionInfoBean.toString.
     */
    @Override
    public String toString() {
        return "AttentionBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
