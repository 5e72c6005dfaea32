/*
 * Holds the fields of one approval record: approver ID, name and mobile, approval time, content
 * and numeric state, and the BodyID and BodyCategoryID it points at. ComplainInfoBean holds one as
 * EventApproveInfo, and implementing Serializable lets a complaint carrying one be serialized.
 * Every accessor is a plain read or write with no validation.
 */
package com.selberen.esl.bean.complain;

import java.io.Serializable;

/**
 * There is no toString override, so printing an instance gives the default class-name-and-hash
 * form. No serialVersionUID is declared either, so the computed ID changes with the field set and
 * instances serialized before such a change stop loading.
 */
public class EventApproveBean implements Serializable {

    private String ApproveContent;
    /**
     * This is a primitive int, so an absent value reads as 0, indistinguishable from an explicit
     * 0. Nothing here maps its numbers to meanings such as the status name that ComplainInfoBean
     * carries separately.
     */
    private int ApproveState;
    /**
     * ApproveTime, CreateTime and UpdateTime are unparsed strings, passed through in whatever
     * format they were set.
     */
    private String ApproveTime;
    private String ApproveUserID;
    private String ApproveUserMobile;
    private String ApproveUserName;
    private String BodyCategoryID;
    /**
     * BodyID and BodyCategoryID are stored as given; nothing here checks them against the
     * complaint that holds this record.
     */
    private String BodyID;
    private String CategoryName;
    private String CityLevels;
    private String CreateTime;
    private String CreateUserInfoID;
    private String Guid;
    /**
     * Follows the same int default rule as ApproveState, so an unset value reads as 0.
     */
    private int IsDelete;
    private String OrgLevels;
    private String Remark;
    private String UpdateTime;
    private String UpdateUserInfoID;

    public String getApproveContent() {
        return ApproveContent;
    }

    public int getApproveState() {
        return ApproveState;
    }

    public String getApproveTime() {
        return ApproveTime;
    }

    public String getApproveUserID() {
        return ApproveUserID;
    }

    public String getApproveUserMobile() {
        return ApproveUserMobile;
    }

    public String getApproveUserName() {
        return ApproveUserName;
    }

    public String getBodyCategoryID() {
        return BodyCategoryID;
    }

    public String getBodyID() {
        return BodyID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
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

    public String getRemark() {
        return Remark;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public void setApproveContent(String approveContent) {
        ApproveContent = approveContent;
    }

    public void setApproveState(int approveState) {
        ApproveState = approveState;
    }

    public void setApproveTime(String approveTime) {
        ApproveTime = approveTime;
    }

    public void setApproveUserID(String approveUserID) {
        ApproveUserID = approveUserID;
    }

    public void setApproveUserMobile(String approveUserMobile) {
        ApproveUserMobile = approveUserMobile;
    }

    public void setApproveUserName(String approveUserName) {
        ApproveUserName = approveUserName;
    }

    public void setBodyCategoryID(String bodyCategoryID) {
        BodyCategoryID = bodyCategoryID;
    }

    public void setBodyID(String bodyID) {
        BodyID = bodyID;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(String updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }
}
