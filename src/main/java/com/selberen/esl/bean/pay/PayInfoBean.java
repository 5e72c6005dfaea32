/*
 * Represents one record that ties a park and a house, each by name and id, to an order number, a
 * month count, prices, a size, an int Payment and start and end times. Every value is stored
 * exactly as set and nothing is computed, parsed or checked, so keeping related fields consistent
 * is up to whoever fills them. The class is Serializable without a declared serialVersionUID, so
 * the runtime derives one from the class shape.
 */
package com.selberen.esl.bean.pay;

import java.io.Serializable;

public class PayInfoBean implements Serializable {

    private String ParkName;
    private String HouseName;
    private String Guid;
    private String ParkID;
    private String HouseID;
    private String OrderNum;
    /**
     * A primitive int that reads 0 when unset.
     */
    private int MonthCount;
    /**
     * TotalPrice is a separate field, not derived from Price, Size or MonthCount, so setting those
     * leaves it unchanged. All three amounts are doubles and subject to binary rounding.
     */
    private double TotalPrice;
    /**
     * Start and end times are raw Strings, and no ordering between them is checked here.
     */
    private String StartTime;
    private String EndTime;
    private double Price;
    private double Size;
    /**
     * A primitive int, so an unset Payment reads 0, the same as an explicit 0.
     */
    private int Payment;
    private String CreateUserInfoName;
    private String CreateUserInfoID;
    private String CreateTime;
    /**
     * UpdateUserInfoID and UpdateTime are Objects rather than Strings like their Create
     * counterparts, so callers must check the runtime type. A non-serializable value in either
     * makes serializing the record fail.
     */
    private Object UpdateUserInfoID;
    private Object UpdateTime;
    private String OrgLevels;
    private String CityLevels;
    private int IsDelete;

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

    public String getEndTime() {
        return EndTime;
    }

    public String getGuid() {
        return Guid;
    }

    public String getHouseID() {
        return HouseID;
    }

    public String getHouseName() {
        return HouseName;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getMonthCount() {
        return MonthCount;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public int getPayment() {
        return Payment;
    }

    public double getPrice() {
        return Price;
    }

    public double getSize() {
        return Size;
    }

    public String getStartTime() {
        return StartTime;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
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

    public void setCreateUserInfoName(String CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setHouseID(String HouseID) {
        this.HouseID = HouseID;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setMonthCount(int MonthCount) {
        this.MonthCount = MonthCount;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public void setPayment(int Payment) {
        this.Payment = Payment;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setSize(double Size) {
        this.Size = Size;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setTotalPrice(double TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public void setUpdateTime(Object UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUserInfoID(Object UpdateUserInfoID) {
        this.UpdateUserInfoID = UpdateUserInfoID;
    }

}
