/*
 * Describes one person entry and serves as the element type of both user lists in
 * PartyXsgzInfoBean. Each accessor copies one field in or out unchanged, with no validation. The
 * class is Serializable with no declared serialVersionUID, so its computed id shifts whenever the
 * field set changes. Because PartyXsgzInfoBean serializes these elements, such a change also
 * breaks reading back stored PartyXsgzInfoBean data.
 */
package com.selberen.esl.bean.party.xsgz;

import java.io.Serializable;

public class PartyXsgzUserInfoBean implements Serializable {

    private String Guid;
    private String UserName;
    private String Gender;
    private String ImgUrl;
    private String Title;
    private String Contents;
    private String CreateTime;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int IsDelete;
    private String OrgLevels;
    private String CityLevels;
    private String CreateUserInfoID;
    /**
     * An Object here, while PartyXsgzInfoBean types CategoryID as String, so code that moves the
     * value between them must cast or convert. A non-serializable value here makes serialization
     * fail.
     */
    private Object CategoryID;

    public Object getCategoryID() {
        return CategoryID;
    }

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

    public String getTitle() {
        return Title;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCategoryID(Object CategoryID) {
        this.CategoryID = CategoryID;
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

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. CategoryID is not quoted because it is an
        // Object, so a String value and a value of another type look alike in the output.
        return "PartyXsgzUserInfoBean{" +
                "Guid='" + Guid + '\'' +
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
                ", CategoryID=" + CategoryID +
                '}';
    }
}
