/*
 * Models one record made of identifiers, names, contact text, an order number, a double price and
 * two int flags, plus several fields typed as Object. Accessors store and return values as given
 * and no field is computed from another, so IsDisposeName is not kept in step with IsDispose and
 * must be set on its own. The class is Serializable with a runtime-computed serialVersionUID, so
 * changing its fields stops older serialized copies from being read.
 */
package com.selberen.esl.bean.pay;

import java.io.Serializable;

public class PayBean implements Serializable {

    /**
     * Build, House, HouseID, OrgLevels, Park and TimeYear are typed as Object and accept anything;
     * callers need an instanceof check before casting, and serializing fails with
     * NotSerializableException if any of them holds a non-serializable value.
     */
    private Object Build;
    private String CategoryID;
    private String CategoryName;
    private String CityLevels;
    private String Contents;
    private String CreateTime;
    private String CreateUserInfoID;
    private String Guid;
    private Object House;
    private Object HouseID;
    /**
     * Both flags are primitives that read 0 until set, so an explicit 0 cannot be told apart from
     * a missing value.
     */
    private int IsDelete;
    private int IsDispose;
    private String IsDisposeName;
    private String OrderNum;
    private Object OrgLevels;
    private Object Park;
    /**
     * ParkID is a String while Park is an Object, and nothing in this class keeps the two
     * consistent.
     */
    private String ParkID;
    private String Phone;
    /**
     * Stored as a double, so decimal amounts are binary approximations: 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters when amounts are summed or compared for equality.
     */
    private double Price;
    /**
     * Unlike the wrapper classes in this package, Results here is a plain String field of the
     * record itself.
     */
    private String Results;
    private Object TimeYear;
    private String UserName;

    public Object getBuild() {
        return Build;
    }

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

    public String getGuid() {
        return Guid;
    }

    public Object getHouse() {
        return House;
    }

    public Object getHouseID() {
        return HouseID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsDispose() {
        return IsDispose;
    }

    public String getIsDisposeName() {
        return IsDisposeName;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public Object getPark() {
        return Park;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getPhone() {
        return Phone;
    }

    public double getPrice() {
        return Price;
    }

    public String getResults() {
        return Results;
    }

    public Object getTimeYear() {
        return TimeYear;
    }

    public String getUserName() {
        return UserName;
    }

    public void setBuild(Object Build) {
        this.Build = Build;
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

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setHouse(Object House) {
        this.House = House;
    }

    public void setHouseID(Object HouseID) {
        this.HouseID = HouseID;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setIsDispose(int IsDispose) {
        this.IsDispose = IsDispose;
    }

    public void setIsDisposeName(String IsDisposeName) {
        this.IsDisposeName = IsDisposeName;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setPark(Object Park) {
        this.Park = Park;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setResults(String Results) {
        this.Results = Results;
    }

    public void setTimeYear(Object TimeYear) {
        this.TimeYear = TimeYear;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
