/*
 * Holds one payment item's data as private fields with plain getters and setters that store and
 * return values unchanged, and it implements Serializable. Prices, shares and size are doubles,
 * codes such as status, frequency, metering mode and discount are ints, and several fields are
 * typed Object, so callers must cast or inspect them. The one field not mirrored from the others
 * is isSelect, a boolean that starts false and is read through isSelect() and written through
 * setSelect().
 */
package com.selberen.esl.bean.payment;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    private String HouseFeeID;
    private int IsAuto;
    /**
     * PayablePrice, TotalPrice, UnitPrice and Size are stored separately. Nothing here multiplies
     * UnitPrice by Size or applies Discount, so any relation among them holds only if the code
     * that fills this object keeps it.
     */
    private double PayablePrice;
    /**
     * Fields typed Object take whatever value is assigned, such as a String or a Number. Because
     * the class is Serializable, any value placed in one must itself be serializable, or writing
     * the object throws NotSerializableException.
     */
    private Object UpdateUserInfoID;
    private String CompanyID;
    private int Frequency;
    private String StatusName;
    private Object IsHistory;
    private Object CreateUserInfoID;
    private Object Remark;
    private String Guid;
    private double TotalPrice;
    private Object CreateTime;
    private int MeteringMode;
    /**
     * ParkShare with ParkShareScale, and PlatformShare with PlatformShareScale, are independent
     * doubles. Nothing checks that the scales add up to any total, and double arithmetic can make
     * a sum miss its target, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double ParkShareScale;
    private Object IsDelete;
    private String ProCategoryID;
    private String ParkID;
    /**
     * StartTime, EndTime and PayTime are strings kept as supplied; nothing parses them or checks
     * that StartTime comes before EndTime.
     */
    private String EndTime;
    private String HouseID;
    /**
     * Discount is an int, so a fractional value cannot be stored here; a value such as 0.5 from a
     * double source would need converting before setDiscount.
     */
    private int Discount;
    private Object OrgLevels;
    private String StartTime;
    private String PayTime;
    private double ParkShare;
    private String ProName;
    private double UnitPrice;
    private Object ProCount;
    /**
     * Status and StatusName are separate fields; setting one does not update the other.
     */
    private int Status;
    private double PlatformShare;
    private Object UpdateTime;
    private double PlatformShareScale;
    private Object CityLevels;
    private double Size;
    private String CalculateRules;
    private String ParkProID;
    /**
     * isSelect starts false, the same as the default for a boolean field. Under JavaBeans naming,
     * the accessor pair isSelect()/setSelect() exposes a property called select, not isSelect,
     * which matters to any tool that maps properties by accessor name.
     */
    private boolean isSelect = false;

    public String getCalculateRules() {
        return CalculateRules;
    }

    public Object getCityLevels() {
        return CityLevels;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public Object getCreateTime() {
        return CreateTime;
    }

    public Object getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public int getDiscount() {
        return Discount;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getFrequency() {
        return Frequency;
    }

    public String getGuid() {
        return Guid;
    }

    public String getHouseFeeID() {
        return HouseFeeID;
    }

    public String getHouseID() {
        return HouseID;
    }

    public int getIsAuto() {
        return IsAuto;
    }

    public Object getIsDelete() {
        return IsDelete;
    }

    public Object getIsHistory() {
        return IsHistory;
    }

    public int getMeteringMode() {
        return MeteringMode;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkProID() {
        return ParkProID;
    }

    public double getParkShare() {
        return ParkShare;
    }

    public double getParkShareScale() {
        return ParkShareScale;
    }

    public String getPayTime() {
        return PayTime;
    }

    public double getPayablePrice() {
        return PayablePrice;
    }

    public double getPlatformShare() {
        return PlatformShare;
    }

    public double getPlatformShareScale() {
        return PlatformShareScale;
    }

    public String getProCategoryID() {
        return ProCategoryID;
    }

    public Object getProCount() {
        return ProCount;
    }

    public String getProName() {
        return ProName;
    }

    public Object getRemark() {
        return Remark;
    }

    public double getSize() {
        return Size;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    /**
     * Returns the selection flag; within this class only setSelect changes it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCalculateRules(String calculateRules) {
        CalculateRules = calculateRules;
    }

    public void setCityLevels(Object cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCreateTime(Object createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(Object createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setDiscount(int discount) {
        Discount = discount;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setFrequency(int frequency) {
        Frequency = frequency;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHouseFeeID(String houseFeeID) {
        HouseFeeID = houseFeeID;
    }

    public void setHouseID(String houseID) {
        HouseID = houseID;
    }

    public void setIsAuto(int isAuto) {
        IsAuto = isAuto;
    }

    public void setIsDelete(Object isDelete) {
        IsDelete = isDelete;
    }

    public void setIsHistory(Object isHistory) {
        IsHistory = isHistory;
    }

    public void setMeteringMode(int meteringMode) {
        MeteringMode = meteringMode;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setParkProID(String parkProID) {
        ParkProID = parkProID;
    }

    public void setParkShare(double parkShare) {
        ParkShare = parkShare;
    }

    public void setParkShareScale(double parkShareScale) {
        ParkShareScale = parkShareScale;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public void setPayablePrice(double payablePrice) {
        PayablePrice = payablePrice;
    }

    public void setPlatformShare(double platformShare) {
        PlatformShare = platformShare;
    }

    public void setPlatformShareScale(double platformShareScale) {
        PlatformShareScale = platformShareScale;
    }

    public void setProCategoryID(String proCategoryID) {
        ProCategoryID = proCategoryID;
    }

    public void setProCount(Object proCount) {
        ProCount = proCount;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    /**
     * Overwrites the flag with no other side effect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(double size) {
        Size = size;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public void setUpdateTime(Object updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(Object updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }
}
