/*
 * Holds one praise record as plain mutable state: string identifiers and names for its city,
 * organisation, company and park, a title and contents, create and update metadata, two int flags
 * and a list of attached ImageBean files. Every getter returns its field as is, and every setter
 * overwrites it without checks. Any field not yet set reads as null, or as 0 for the two int
 * fields. PraiseResultsBean collects these records, and the class can be moved through Java
 * serialization.
 */
package com.selberen.esl.bean.praise;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field then makes bytes written under the earlier shape fail to
 * read back.
 */
public class PraiseBean implements Serializable{
    private String CityLevels;
    private String CompanyID;
    private String CompanyName;
    private String Contents;
    private String CreateTime;
    private String CreateUserInfoID;
    private String CreateUserInfoName;
    /**
     * Serializing the bean also serializes this list and each ImageBean in it. Every element must
     * therefore itself be serializable, or writeObject throws NotSerializableException.
     */
    private List<ImageBean> FileList;
    private String Guid;
    /**
     * This is a primitive int, so an unset value and an explicit 0 read the same.
     * RepairFlowInfoBean uses Integer for its field of the same name, which keeps null apart from
     * 0.
     */
    private int IsDelete;
    private String OrgLevels;
    private String ParkID;
    private String ParkName;
    private int Status;
    private String Title;
    private String UpdateTime;
    private String UpdateUserInfoID;

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getContents() {
        return Contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public List<ImageBean> getFileList() {
        return FileList;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public void setCityLevels(String value) {
        this.CityLevels = value;
    }

    public void setCompanyID(String value) {
        this.CompanyID = value;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public void setContents(String value) {
        this.Contents = value;
    }

    public void setCreateTime(String value) {
        this.CreateTime = value;
    }

    public void setCreateUserInfoID(String value) {
        this.CreateUserInfoID = value;
    }

    public void setCreateUserInfoName(String value) {
        this.CreateUserInfoName = value;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getFileList.
     */
    public void setFileList(List<ImageBean> value) {
        this.FileList = value;
    }

    public void setGuid(String value) {
        this.Guid = value;
    }

    public void setIsDelete(int value) {
        this.IsDelete = value;
    }

    public void setOrgLevels(String value) {
        this.OrgLevels = value;
    }

    public void setParkID(String value) {
        this.ParkID = value;
    }

    public void setParkName(String value) {
        this.ParkName = value;
    }

    public void setStatus(int value) {
        this.Status = value;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public void setUpdateTime(String value) {
        this.UpdateTime = value;
    }

    public void setUpdateUserInfoID(String value) {
        this.UpdateUserInfoID = value;
    }
}
