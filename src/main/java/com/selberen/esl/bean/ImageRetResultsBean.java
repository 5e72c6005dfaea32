/*
 * Holds an ImageBean list in Ret alongside BaseBean's fields; it is null until set or filled.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ImageRetResultsBean extends BaseBean {


    private List<ImageBean> Ret;

    public List<ImageBean> getRet() {
        return Ret;
    }

    public void setRet(List<ImageBean> ret) {
        Ret = ret;
    }

}
