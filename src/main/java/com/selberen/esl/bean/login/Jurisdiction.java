/*
 * Carries one jurisdiction entry for login: a numeric code and delete flag, identifiers and names
 * for the entry, its system, category and home URL, and the body and park it is scoped to. Getters
 * and setters pass values through unchanged and do no validation.
 */
package com.selberen.esl.bean.login;

/**
 * Login-package record, separate from the com.selberen.esl.db.Jurisdiction type that
 * BodyJurisdiction lists.
 */
public class Jurisdiction {
    /**
     * Code and IsDelete are primitives, so an instance that never receives them reports 0, not
     * null.
     */
    private int Code;
    private int IsDelete;
    private String Guid;
    private String Name;
    /**
     * SystemCategoryID and the five other fields initialised to "" start as an empty string, so
     * their getters return "" until set. Guid, Name, SystemName, CategoryID, HomeUrl and
     * CreateTime start null instead.
     */
    private String SystemCategoryID = "";
    private String SystemName;
    private String SysteCategorymName = "";
    private String CategoryID;
    private String HomeUrl;
    /**
     * CreateTime is a String, so no date parsing or format check happens here.
     */
    private String CreateTime;
    private String BodyID = "";
    private String BodyName = "";
    private String ParkID = "";
    private String ParkName = "";

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSystemCategoryID() {
        return SystemCategoryID;
    }

    /**
     * The setter accepts null, which replaces the "" default, so a non-null value cannot be
     * assumed after a set.
     */
    public void setSystemCategoryID(String SystemCategoryID) {
        this.SystemCategoryID = SystemCategoryID;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setSystemName(String SystemName) {
        this.SystemName = SystemName;
    }

    public String getSysteCategorymName() {
        return SysteCategorymName;
    }

    public void setSysteCategorymName(String SysteCategorymName) {
        this.SysteCategorymName = SysteCategorymName;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getHomeUrl() {
        return HomeUrl;
    }

    public void setHomeUrl(String HomeUrl) {
        this.HomeUrl = HomeUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getBodyID() {
        return BodyID;
    }

    public void setBodyID(String BodyID) {
        this.BodyID = BodyID;
    }

    public String getBodyName() {
        return BodyName;
    }

    public void setBodyName(String BodyName) {
        this.BodyName = BodyName;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }
}
