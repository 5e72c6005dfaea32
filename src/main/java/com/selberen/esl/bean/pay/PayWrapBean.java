/*
 * Pairs a PageBean with a list of PayBean records in Ret, as PartyXsgzBean does for its records.
 * It has no toString override, so printing it falls back to BaseBean or Object.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class PayWrapBean extends BaseBean {

    private PageBean Page;
    private List<PayBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<PayBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<PayBean> Ret) {
        this.Ret = Ret;
    }


}
