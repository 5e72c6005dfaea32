/*
 * Describes one record with title, content, creator, time and level strings, plus an untyped
 * CategoryID and an int IsDelete; accessors store and return values without checks, and the class
 * is Serializable.
 */
package com.selberen.esl.bean.party.djsqjj;

import java.io.Serializable;

public class PartyDjsqjjInfoBean implements Serializable {
    private String CreateUserInfoName;
    private String Guid;
    private String Title;
    private String PartyContent;
    /**
     * Typed as Object, so any value can be set; callers must cast or inspect it, and Java
     * serialization of the bean fails with NotSerializableException if the stored object is not
     * serializable.
     */
    private Object CategoryID;
    private String CreateUserInfoID;
    /**
     * An int, so it reads 0 until set and is never null.
     */
    private int IsDelete;
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;


    /**
     * Returns the stored object as is; no conversion to a string or number happens here.
     */
    public Object getCategoryID() {
        return CategoryID;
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

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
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

    public String getPartyContent() {
        return PartyContent;
    }

    public String getTitle() {
        return Title;
    }

    public void setCategoryID(Object CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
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

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setPartyContent(String PartyContent) {
        this.PartyContent = PartyContent;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        // CategoryID is printed through its own toString without quotes, unlike the quoted string
        // fields; a null string field still prints as 'null' inside quotes.
        return "PartyXsgzInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", Title='" + Title + '\'' +
                ", PartyContent='" + PartyContent + '\'' +
                ", CategoryID=" + CategoryID +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
