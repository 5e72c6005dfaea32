/*
 * Describes one record as flat fields, mostly strings plus the ints IsDelete and IsDispose, with
 * getters and setters that pass values through unchanged; it is Serializable, so Java
 * serialization can write the object as a whole.
 */
package com.selberen.esl.bean.party;

import java.io.Serializable;

/**
 * Default Java serialization writes every non-transient field here; all of them are strings or
 * ints, so writing an instance needs nothing further from the field values.
 */
public class PartyZzzInfoBean implements Serializable {
    private String Guid;
    private String UserInfoID;
    private String UserName;
    private String IdCard;
    private String Contents;
    private String OrgID;
    private String OrgName;
    private String CreateUserInfoID;
    /**
     * Defaults to 0 when never set; nothing restricts the values it can hold.
     */
    private int IsDelete;
    /**
     * CreateTime is text, so no time parsing or ordering is enforced.
     */
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;
    /**
     * Like IsDelete, an int that reads 0 until setIsDispose is called, with no range check.
     */
    private int IsDispose;
    /**
     * A plain string, unlike the Results fields of the wrapper beans, which hold nested bean
     * objects.
     */
    private String Results;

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

    public String getGuid() {
        return Guid;
    }

    public String getIdCard() {
        return IdCard;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsDispose() {
        return IsDispose;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getResults() {
        return Results;
    }

    public String getUserInfoID() {
        return UserInfoID;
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

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setIsDispose(int IsDispose) {
        this.IsDispose = IsDispose;
    }

    public void setOrgID(String OrgID) {
        this.OrgID = OrgID;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public void setResults(String Results) {
        this.Results = Results;
    }

    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order; strings are quoted and a null one shows as 'null',
        // while the two ints print bare, e.g. IsDelete=0 and IsDispose=0 for a fresh instance.
        return "PartyZzzInfoBean{" +
                "Guid='" + Guid + '\'' +
                ", UserInfoID='" + UserInfoID + '\'' +
                ", UserName='" + UserName + '\'' +
                ", IdCard='" + IdCard + '\'' +
                ", Contents='" + Contents + '\'' +
                ", OrgID='" + OrgID + '\'' +
                ", OrgName='" + OrgName + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", IsDispose=" + IsDispose +
                ", Results='" + Results + '\'' +
                '}';
    }
}
