/*
 * Carries one address list entry as plain fields, each with a getter and setter; nothing is
 * checked or converted, so whatever a caller sets is what it reads back and what toString prints.
 */
package com.selberen.esl.bean.addresslist;

public class AddressListInfoBean {

    private String Guid;
    private String Name;
    private String Address;
    private String Phone;
    /**
     * The name PrakID is kept as written, and its getter and setter use the same spelling.
     */
    private String PrakID;
    private String CreateUserInfoID;
    /**
     * This is an int, so an entry whose flag was never set reads 0, not null as the String fields
     * do.
     */
    private int IsDelete;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;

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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPrakID() {
        return PrakID;
    }

    public void setPrakID(String PrakID) {
        this.PrakID = PrakID;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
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

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    /**
     * String fields are wrapped in single quotes and IsDelete is not; a null String prints as
     * 'null', so a Name set to null and a Name set to the text null both show as Name='null'.
     */
    @Override
    public String toString() {
        return "AddressListInfoBean{" +
                "Guid='" + Guid + '\'' +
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
