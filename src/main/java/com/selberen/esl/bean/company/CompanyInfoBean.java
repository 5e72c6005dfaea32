/*
 * Holds one company record as plain mutable properties: a name, a phone string, three nested parts
 * (user, qualification and project) and a list of images. Each getter returns the stored reference
 * and each setter replaces it, with no checks, copies or defaults, so every field starts null.
 */
package com.selberen.esl.bean.company;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if each non-null field value, including the list
 * and its ImageBean elements, is itself serializable.
 */
public class CompanyInfoBean implements Serializable{
    private String Name;
    private String legalPersonPhone;
    private UserInfoBean UserInfo;
    private QualificationBean Qualification;
    private ProjectInfoBean ProjectInfo;
    private List<ImageBean> Images;

    /**
     * The list handed back is the stored one, so changes made through it show up in this bean and
     * in every other holder of it.
     */
    public List<ImageBean> getImages() {
        return Images;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getName() {
        return Name;
    }

    public ProjectInfoBean getProjectInfo() {
        return ProjectInfo;
    }

    public QualificationBean getQualification() {
        return Qualification;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setImages(List<ImageBean> images) {
        Images = images;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProjectInfo(ProjectInfoBean projectInfo) {
        ProjectInfo = projectInfo;
    }

    public void setQualification(QualificationBean qualification) {
        Qualification = qualification;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }
}
