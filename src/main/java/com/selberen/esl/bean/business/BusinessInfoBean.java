/*
 * Stores one business application row: twelve String or int fields with park, creator, contact,
 * time and level data. Each field has a getter and setter that store the value unchecked. It
 * implements Serializable, so a row can be written with Java serialization. toString lists every
 * field in the order the fields are declared, so a new field needs adding there as well as to the
 * accessors.
 */
package com.selberen.esl.bean.business;

import java.io.Serializable;

public class BusinessInfoBean implements Serializable {

    /**
     * ParkName and PrakID are separate fields; setting one never changes the other.
     */
    private String ParkName;
    private String CreateUserInfoName;
    private String Guid;
    private String Name;
    private String Address;
    private String Phone;
    private String PrakID;
    private String CreateUserInfoID;
    /**
     * IsDelete is an int, so it reads 0 until set; this class attaches no meaning to any of its
     * values.
     */
    private int IsDelete;
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;

    public String getAddress() {
        return Address;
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

    public String getName() {
        return Name;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getPrakID() {
        return PrakID;
    }

    public void setAddress(String address) {
        Address = address;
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

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkName(String parkName) {
        ParkName = parkName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Field, getter and setter all use the spelling PrakID; renaming one of them alone breaks the
     * get/set pairing for that property.
     */
    public void setPrakID(String prakID) {
        PrakID = prakID;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and IsDelete is not, so a fresh row prints
        // Name='null' and IsDelete=0.
        return "BusinessInfoBean{" +
                "ParkName='" + ParkName + '\'' +
                ", CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", Name='" + Name + '\'' +
                ", Address='" + Address + '\'' +
                ", Phone='" + Phone + '\'' +
                ", PrakID='" + PrakID + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
