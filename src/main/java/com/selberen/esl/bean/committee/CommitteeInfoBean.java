/*
 * Holds one committee record as plain mutable fields, with a getter and setter for each field and
 * no other logic. Every value except IsDelete and Park is a String, so times, coordinates and IDs
 * are kept as text with no parsing or checks, and an unset one reads as null. CommitteeResultsBean
 * carries one instance of it in its Results field.
 */
package com.selberen.esl.bean.committee;

import com.selberen.esl.db.Park;

public class CommitteeInfoBean {
    private String Guid;
    private String Name;
    private String UpdateTime;
    private String ParkID;
    private String Adresse;
    private String CreateTime;
    private String CreateUserInfoName;
    /**
     * Latitude and Longitude are separate strings with no numeric checks, so any text, empty
     * included, is stored and returned unchanged.
     */
    private String Latitude;
    private String Phone;
    private String FoundTime;
    private String Longitude;
    private String FoundInfo;
    /**
     * An int, so it reads 0 until set and is never null; an unset flag and an explicit 0 cannot be
     * told apart.
     */
    private int IsDelete;
    private String OrgLevels;
    private String CityLevels;
    private String CreateUserInfoID;
    private String UpdateUserInfoID;
    /**
     * Field and type share the name Park, and inside this class a bare Park in an expression
     * resolves to this field, because Java prefers a variable over a type when both fit; a static
     * member of the Park class must therefore be reached through com.selberen.esl.db.Park.
     */
    private Park Park;

    public String getAdresse() {
        return Adresse;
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

    public String getFoundInfo() {
        return FoundInfo;
    }

    public String getFoundTime() {
        return FoundTime;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public Park getPark() {
        return Park;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getPhone() {
        return Phone;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public void setAdresse(String adresse) {
        Adresse = adresse;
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

    public void setCreateUserInfoName(String createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public void setFoundInfo(String foundInfo) {
        FoundInfo = foundInfo;
    }

    public void setFoundTime(String foundTime) {
        FoundTime = foundTime;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setPark(Park park) {
        Park = park;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(String updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }

}
