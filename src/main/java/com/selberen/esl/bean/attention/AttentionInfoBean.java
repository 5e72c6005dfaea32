/*
 * Carries one attention record as plain fields, each with a getter and setter, linking a user and
 * a sub user with their names and a park with its name; values pass through unchanged.
 * Serializable lets the record go through Java serialization, which only succeeds when the values
 * held in OrgLevels and CityLevels are also serializable or null.
 */
package com.selberen.esl.bean.attention;

import java.io.Serializable;

public class AttentionInfoBean implements Serializable {

    private String Guid;
    /**
     * SubUserInfoID and SubUserInfoName come as a pair, as do UserInfoID and UserInfoName; the
     * class does not check that the names match the IDs.
     */
    private String SubUserInfoID;
    private String ParkID;
    private String UserInfoID;
    private String UserHead;
    private String CreateUserInfoID;
    private String SubUserInfoName;
    private String UserInfoName;
    private String ParkName;
    /**
     * This is an int, so it reads 0 when never set, while the String fields read null.
     */
    private int IsDelete;
    private String CreateTime;
    /**
     * Typed as Object rather than String, so any value can be stored here and callers must check
     * its type before casting; the address list entry keeps the same fields as String.
     */
    private Object OrgLevels;
    private Object CityLevels;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getSubUserInfoID() {
        return SubUserInfoID;
    }

    public void setSubUserInfoID(String SubUserInfoID) {
        this.SubUserInfoID = SubUserInfoID;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String UserHead) {
        this.UserHead = UserHead;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getSubUserInfoName() {
        return SubUserInfoName;
    }

    public void setSubUserInfoName(String SubUserInfoName) {
        this.SubUserInfoName = SubUserInfoName;
    }

    public String getUserInfoName() {
        return UserInfoName;
    }

    public void setUserInfoName(String UserInfoName) {
        this.UserInfoName = UserInfoName;
    }

    public String getParkName() {
        return ParkName;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public Object getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(Object CityLevels) {
        this.CityLevels = CityLevels;
    }

    /**
     * String fields are quoted, while IsDelete, OrgLevels and CityLevels are not; the Object
     * fields print through their own toString, so a String value there shows without quotes, e.g.
     * a value of "1" prints as OrgLevels=1.
     */
    @Override
    public String toString() {
        return "AttentionInfoBean{" +
                "Guid='" + Guid + '\'' +
                ", SubUserInfoID='" + SubUserInfoID + '\'' +
                ", ParkID='" + ParkID + '\'' +
                ", UserInfoID='" + UserInfoID + '\'' +
                ", UserHead='" + UserHead + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", SubUserInfoName='" + SubUserInfoName + '\'' +
                ", UserInfoName='" + UserInfoName + '\'' +
                ", ParkName='" + ParkName + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels=" + CityLevels +
                '}';
    }
}
