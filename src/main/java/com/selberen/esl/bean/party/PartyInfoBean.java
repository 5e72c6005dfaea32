/*
 * Carries one record of flat fields, all strings except the int IsDelete, with getters and setters
 * that store and return values unchanged and check nothing; toString renders every field on one
 * line.
 */
package com.selberen.esl.bean.party;

public class PartyInfoBean {
    private String CategoryID;
    private String CategoryName;
    private String Guid;
    private String UserInfoID;
    private String Contents;
    private String CreateUserInfoID;
    /**
     * Reads 0 until setIsDelete is called, because an int field cannot hold null; neither the
     * getter nor the setter limits which numbers it may take.
     */
    private int IsDelete;
    /**
     * Kept as a string, so no date parsing or format check happens here; whatever text is set
     * comes back unchanged.
     */
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;
    private String CreateUserInfoName;
    private String UserName;
    private String IdCard;


    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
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

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public String getGuid() {
        return Guid;
    }

    public String getIdCard() {
        return IdCard;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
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

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    /**
     * Accepts any int, including negatives, without validation.
     */
    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        // Builds the text in a fixed order that differs from the field order, starting with
        // CategoryName; string fields are wrapped in single quotes and a null one prints as
        // 'null', so it looks the same as the text null, while IsDelete prints bare, e.g.
        // IsDelete=0 for a record where it was never set.
        return "PartyInfoBean{" +
                "CategoryName='" + CategoryName + '\'' +
                ", CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", UserInfoID='" + UserInfoID + '\'' +
                ", CategoryID='" + CategoryID + '\'' +
                ", Contents='" + Contents + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", UserName='" + UserName + '\'' +
                ", IdCard='" + IdCard + '\'' +
                '}';
    }
}
