/*
 * Holds one page of replies: Page carries the paging data and Ret the NeighborReplyInfoBean items,
 * in the same shape as NeighborBean but with a different element type.
 */
package com.selberen.esl.bean.neighbor;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class NeighborReplyBean extends BaseBean {
    private PageBean Page;

    private List<NeighborReplyInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<NeighborReplyInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<NeighborReplyInfoBean> ret) {
        Ret = ret;
    }


    @Override
    public String toString() {
        // Prints Ret before Page, each through its own toString; null shows as null.
        return "NeighborReplyBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
