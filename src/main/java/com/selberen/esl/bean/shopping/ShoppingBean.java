/*
 * Pairs a PageBean with a list of ShoppingInfoBean goods under Ret, beside BaseBean's data; both
 * are null until set.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ShoppingBean extends BaseBean {

    private PageBean Page;
    private List<ShoppingInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<ShoppingInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<ShoppingInfoBean> ret) {
        Ret = ret;
    }

    @Override
    public String toString() {
        // Concatenates Ret then Page, each printed by its own toString, or as null when unset.
        return "ShoppingBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
