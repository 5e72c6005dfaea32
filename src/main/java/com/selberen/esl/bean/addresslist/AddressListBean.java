/*
 * Holds one page of address list entries: Page carries the paging data and Ret the entries, and
 * the results wrapper hands this object out through getResults.
 */
package com.selberen.esl.bean.addresslist;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/**
 * 通讯录
 *
 */

public class AddressListBean extends BaseBean {

    private PageBean Page;
    private List<AddressListInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<AddressListInfoBean> getRet() {
        return Ret;
    }

    public void setRet(List<AddressListInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * List's toString prints each entry through AddressListInfoBean.toString, and a null Ret or
     * Page prints as null.
     */
    @Override
    public String toString() {
        return "AddressListBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
