/*
 * Pairs a PageBean with a list of OrderInfoBean records under Ret, beside BaseBean's data; both
 * fields are null until set.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    private PageBean Page;
    private List<OrderInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<OrderInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<OrderInfoBean> ret) {
        Ret = ret;
    }

    @Override
    public String toString() {
        // Builds text by concatenation, so Ret and Page contribute their own toString output and
        // print as null when unset.
        return "OrderBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
