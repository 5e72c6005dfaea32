/*
 * Describes one record with string fields such as UserName, Gender, ImgUrl, Title and Contents,
 * creator and level strings, and a list of PartyDjxfOrgInfoBean entries; accessors pass values
 * through unchanged and the class is Serializable.
 */
package com.selberen.esl.bean.party.djxf;

import java.io.Serializable;
import java.util.List;

public class PartyDjxfInfoBean implements Serializable {
    private String CreateUserInfoName;
    /**
     * Holds the list reference given to setOrgList, not a copy; Java serialization writes it too,
     * so the list implementation and each element must be serializable, which PartyDjxfOrgInfoBean
     * is declared to be.
     */
    private List<PartyDjxfOrgInfoBean> OrgList;
    private String Guid;
    private String UserName;
    private String Gender;
    /**
     * Stored as plain text; nothing checks that it forms a valid URL.
     */
    private String ImgUrl;
    private String Title;
    private String Contents;
    private String CreateTime;
    /**
     * Defaults to 0 and accepts any int.
     */
    private int IsDelete;
    private String OrgLevels;
    private String CityLevels;
    private String CreateUserInfoID;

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

    public String getGender() {
        return Gender;
    }

    public String getGuid() {
        return Guid;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    /**
     * Returns the live list, so callers that add or remove entries change this bean; null is
     * returned when no list was set.
     */
    public List<PartyDjxfOrgInfoBean> getOrgList() {
        return OrgList;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setCreateUserInfoName(String CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    /**
     * Replaces the whole list reference; passing null clears it.
     */
    public void setOrgList(List<PartyDjxfOrgInfoBean> OrgList) {
        this.OrgList = OrgList;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        // OrgList is printed through its own toString, which in turn calls each
        // PartyDjxfOrgInfoBean's toString, so one record can yield a long line; strings are quoted
        // and a null one appears as 'null'.
        return "PartyDjxfInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", OrgList=" + OrgList +
                ", Guid='" + Guid + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Gender='" + Gender + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", Title='" + Title + '\'' +
                ", Contents='" + Contents + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", IsDelete=" + IsDelete +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                '}';
    }

}
