/*
 * Pairs a CompanyMobile string with a list of ImageBean files, and is carried as the Results of
 * ComplainImgResultsBean.
 */
package com.selberen.esl.bean.complain;

import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ComplainImgBean extends BaseBean {

    private String CompanyMobile;
    /**
     * The setter keeps the caller's list itself, and a null passed in stays null.
     */
    private List<ImageBean> Files;

    public String getCompanyMobile() {
        return CompanyMobile;
    }

    public List<ImageBean> getFiles() {
        return Files;
    }

    public void setCompanyMobile(String companyMobile) {
        CompanyMobile = companyMobile;
    }

    public void setFiles(List<ImageBean> files) {
        Files = files;
    }
}
