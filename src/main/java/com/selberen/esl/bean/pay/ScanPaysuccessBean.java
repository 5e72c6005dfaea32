/*
 * Holds the data for one payment record in 33 private fields. Each field is reached only through a
 * paired getter and setter that store or return the value unchanged, with no checks, conversions
 * or derived values. Amounts, shares and their scale values are doubles, the delete flag and the
 * payment code are ints, and identifiers and times are plain strings, so nothing here parses or
 * orders times. Whatever BaseBean declares is inherited alongside these fields.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

public class ScanPaysuccessBean extends BaseBean {

    /**
     * Field names start with a capital letter. A binder that matches by field name sees this
     * spelling, while JavaBeans introspection over the getters sees the lower-case form such as
     * arrivalAmountMoney, so renaming either side can break one kind of mapping.
     */
    private double ArrivalAmountMoney;
    /**
     * The share fields are stored independently of their scale fields: PropertyShare and
     * PropertyShareScale, PlatformShare and PlatformShareScale, and ServiceFee and
     * ServiceFeeScale. No method here computes one from the other, so keeping them consistent is
     * up to whoever fills the object.
     */
    private double PropertyShare;
    private String TakeGoodsCategoryID;
    private String CityLevels;
    private String UserInfoID;
    private String PayNum;
    private String CreateUserInfoID;
    /**
     * Times are kept as strings exactly as supplied. Comparing two of them with compareTo orders
     * them as text, which matches time order only if every value uses the same fixed-width format.
     */
    private String TradeSuccessTime;
    private double Price;
    private String Guid;
    /**
     * IsDelete and Payment are ints that default to 0 when never set, so an unset value cannot be
     * told apart from an explicit 0.
     */
    private int IsDelete;
    private String UpdateUserInfoID;
    private String SellID;
    private double PlatformShare;
    private double ServiceFeeScale;
    private int Payment;
    private String OrderNum;
    private String OrgLevels;
    private String Remark;
    private double PlatformShareScale;
    private String GainCouponID;
    private String CompanyID;
    private String OrderPayCategoryID;
    /**
     * Amounts are binary doubles: adding 0.1 and 0.2 yields 0.30000000000000004, so an exact
     * equality test between a total and the sum of its parts can fail by a tiny amount.
     */
    private double ActualPaidMoney;
    private String Phone;
    private String UpdateTime;
    private double PropertyShareScale;
    private double ServiceFee;
    private String OrderPayTime;
    private double ActualReceivedMoney;
    private String CreateTime;
    /**
     * UserName, Phone and Address are free text with no format or length check here.
     */
    private String UserName;
    private String Address;

    /**
     * Getters return the field as is: a String field that was never set returns null, and a double
     * field returns 0.0.
     */
    public double getActualPaidMoney() {
        return ActualPaidMoney;
    }

    public double getActualReceivedMoney() {
        return ActualReceivedMoney;
    }

    public String getAddress() {
        return Address;
    }

    public double getArrivalAmountMoney() {
        return ArrivalAmountMoney;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getGainCouponID() {
        return GainCouponID;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public String getOrderPayCategoryID() {
        return OrderPayCategoryID;
    }

    public String getOrderPayTime() {
        return OrderPayTime;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getPayNum() {
        return PayNum;
    }

    public int getPayment() {
        return Payment;
    }

    public String getPhone() {
        return Phone;
    }

    public double getPlatformShare() {
        return PlatformShare;
    }

    public double getPlatformShareScale() {
        return PlatformShareScale;
    }

    public double getPrice() {
        return Price;
    }

    public double getPropertyShare() {
        return PropertyShare;
    }

    public double getPropertyShareScale() {
        return PropertyShareScale;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSellID() {
        return SellID;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public double getServiceFeeScale() {
        return ServiceFeeScale;
    }

    public String getTakeGoodsCategoryID() {
        return TakeGoodsCategoryID;
    }

    public String getTradeSuccessTime() {
        return TradeSuccessTime;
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

    /**
     * Setters overwrite without validation, so negative amounts, null strings and empty strings
     * are all accepted.
     */
    public void setActualPaidMoney(double actualPaidMoney) {
        ActualPaidMoney = actualPaidMoney;
    }

    public void setActualReceivedMoney(double actualReceivedMoney) {
        ActualReceivedMoney = actualReceivedMoney;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setArrivalAmountMoney(double arrivalAmountMoney) {
        ArrivalAmountMoney = arrivalAmountMoney;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setGainCouponID(String gainCouponID) {
        GainCouponID = gainCouponID;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public void setOrderPayCategoryID(String orderPayCategoryID) {
        OrderPayCategoryID = orderPayCategoryID;
    }

    public void setOrderPayTime(String orderPayTime) {
        OrderPayTime = orderPayTime;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setPayNum(String payNum) {
        PayNum = payNum;
    }

    public void setPayment(int payment) {
        Payment = payment;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPlatformShare(double platformShare) {
        PlatformShare = platformShare;
    }

    public void setPlatformShareScale(double platformShareScale) {
        PlatformShareScale = platformShareScale;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setPropertyShare(double propertyShare) {
        PropertyShare = propertyShare;
    }

    public void setPropertyShareScale(double propertyShareScale) {
        PropertyShareScale = propertyShareScale;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSellID(String sellID) {
        SellID = sellID;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public void setServiceFeeScale(double serviceFeeScale) {
        ServiceFeeScale = serviceFeeScale;
    }

    public void setTakeGoodsCategoryID(String takeGoodsCategoryID) {
        TakeGoodsCategoryID = takeGoodsCategoryID;
    }

    public void setTradeSuccessTime(String tradeSuccessTime) {
        TradeSuccessTime = tradeSuccessTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(String updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }

    public void setUserInfoID(String userInfoID) {
        UserInfoID = userInfoID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
