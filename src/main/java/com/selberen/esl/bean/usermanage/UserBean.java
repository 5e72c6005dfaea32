/*
 * Holds one user record as plain properties: string identifiers, level codes, a phone and card
 * number, string timestamps and two int flags. Every accessor reads or writes its field directly,
 * with no checks or conversion, so values stay exactly as set, null included.
 */
package com.selberen.esl.bean.usermanage;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and older serialized copies then fail to read back.
 */
public class UserBean implements Serializable {

    private String CardID;
    private String CityLevels;
    /**
     * CreateTime, OverTime, StartTime and UpdateTime are kept as strings, so the caller must parse
     * them before ordering or comparing them.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private String Guid;
    /**
     * IsDelete and State are primitive ints, so a record built without setting them reads 0 rather
     * than null.
     */
    private int IsDelete;
    private String OrgLevels;
    private String OverTime;
    private String ParkID;
    private String Phone;
    private String StartTime;
    private int State;
    private String UpdateTime;
    private String UpdateUserInfoID;
    private String UserInfoID;
    private String UserName;
    /**
     * HouseID is declared after the other fields, but its getter and setter sit in alphabetical
     * order with the rest.
     */
    private String HouseID;

    public String getCardID() {
        return CardID;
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

    public String getHouseID() {
        return HouseID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getOverTime() {
        return OverTime;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getPhone() {
        return Phone;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getState() {
        return State;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCardID(String CardID) {
        this.CardID = CardID;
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

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setHouseID(String HouseID) {
        this.HouseID = HouseID;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setOverTime(String OverTime) {
        this.OverTime = OverTime;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUserInfoID(String UpdateUserInfoID) {
        this.UpdateUserInfoID = UpdateUserInfoID;
    }

    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

}
