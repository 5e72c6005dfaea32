/*
 * Holds one record of the ssp package as plain mutable state: a Guid, park and creator or updater
 * IDs, text fields, two int flags and a list of attached ImageBean entries. Every getter returns
 * the field as stored, and every setter replaces it with no check, trimming or copy, so callers
 * share any list they pass in or read out. SspResultsBean carries a list of these as its Results.
 */
package com.selberen.esl.bean.ssp;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class SspInfoBean implements Serializable{
    /**
     * Guid and the other String fields stay null until their setters are called, because nothing
     * here fills in defaults.
     */
    private String Guid;
    private String CityLevels;
    private String Contents;
    /**
     * Both timestamps are kept as raw strings and are never parsed or compared in this class, so
     * their format is whatever the setter receives.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private String CreateUserInfoName;
    private String DealInfo;
    private String ParkID;
    private String ParkName;
    private String UpdateTime;
    private String UpdateUserInfoID;
    /**
     * IsDelete and IsFinish are ints, not booleans, and read 0 on a fresh instance; no range is
     * enforced, so any int value is kept.
     */
    private int IsDelete;
    private int IsFinish;
    private String OrgLevels;
    /**
     * Java serialization of a bean with a non-null FileList also needs the list and each of its
     * ImageBean entries to be serializable.
     */
    private List<ImageBean> FileList;


    public String getCityLevels() {
        return CityLevels;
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

    public String getDealInfo() {
        return DealInfo;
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

    public int getIsFinish() {
        return IsFinish;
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

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setCreateUserInfoName(String createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public void setDealInfo(String dealInfo) {
        DealInfo = dealInfo;
    }

    public void setFileList(List<ImageBean> fileList) {
        // Stores the reference itself, so later changes to the caller's list show up through
        // getFileList.
        FileList = fileList;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsFinish(int isFinish) {
        IsFinish = isFinish;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setParkName(String parkName) {
        ParkName = parkName;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(String updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }
}
