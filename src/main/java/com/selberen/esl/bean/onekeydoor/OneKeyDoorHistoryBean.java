/*
 * Pairs a PageBean with a list of OneKeyDoorHistoryInfoBean entries on top of BaseBean, with a
 * debug toString.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class OneKeyDoorHistoryBean extends BaseBean {
    private PageBean Page;
    private List<OneKeyDoorHistoryInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<OneKeyDoorHistoryInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<OneKeyDoorHistoryInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * OneKeyDoorHistoryInfoBean has no toString of its own, so each list element prints in
     * Object's form, its full class name, an at sign and a hex hash code, for example
     * Ret=[com.selberen.esl.bean.onekeydoor.OneKeyDoorHistoryInfoBean@1b6d3586].
     */
    @Override
    public String toString() {
        return "OneKeyDoorHistoryBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
