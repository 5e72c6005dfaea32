/*
 * Pairs a PageBean with a list of OneKeyDoorInfoBean entries on top of BaseBean, and prints both
 * for debugging.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class OneKeyDoorBean extends BaseBean {
    private PageBean Page;
    private List<OneKeyDoorInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<OneKeyDoorInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<OneKeyDoorInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * Prints Ret before Page; list concatenation calls each OneKeyDoorInfoBean's own toString, and
     * an unset field prints as null.
     */
    @Override
    public String toString() {
        return "OneKeyDoorBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
