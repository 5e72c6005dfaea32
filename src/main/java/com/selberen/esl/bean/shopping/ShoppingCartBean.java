/*
 * Pairs a PageBean with a list of ShoppingCartInfoBean entries under Ret, beside BaseBean's data;
 * both are null until set.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ShoppingCartBean extends BaseBean {

    private PageBean Page;
    private List<ShoppingCartInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<ShoppingCartInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<ShoppingCartInfoBean> ret) {
        Ret = ret;
    }

    @Override
    public String toString() {
        // ShoppingCartInfoBean declares no toString, so each element of Ret prints in Object's
        // class-name-and-hash-code form.
        return "ShoppingBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
