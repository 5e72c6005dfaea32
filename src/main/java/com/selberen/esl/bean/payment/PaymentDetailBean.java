/*
 * Holds one payment record's details together with the order lines that belong to it, as plain
 * mutable state with no logic. The outer class keeps the payment's header values and a list of
 * HouseOrdersBean entries, and each entry keeps its own prices, shares, times and status. Every
 * value enters through a setter and leaves through the matching getter unchanged, so no call order
 * is required. An unset field reads as null, or as 0.0 or 0 for the numeric primitives. Both
 * classes implement Serializable, so the whole graph, list entries included, can be written by
 * Java serialization.
 */
package com.selberen.esl.bean.payment;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing validates or converts values: setters store whatever is passed, including null, and
 * getters hand back the same reference, so an object obtained from a getter is shared with this
 * instance.
 */
public class PaymentDetailBean implements Serializable {

    /**
     * Fields typed Object, starting here, carry no static type; a caller must check the runtime
     * type, for example with instanceof, before casting, because a wrong cast throws
     * ClassCastException at the caller rather than here.
     */
    private Object CityLevels;
    private String CompanyName;
    private Object CreateTime;
    private Object CreateUserInfoID;
    private Object CreateUserInfoMobile;
    private Object CreateUserInfoName;
    private Object DiscountAmount;
    private Object EndTime;
    private String Guid;
    /**
     * Spelled HouseFeeId here while the nested order line uses HouseFeeID; each getter and setter
     * follows its own field's spelling, so code that matches the two classes must use both names.
     */
    private String HouseFeeId;
    private String HouseID;
    private String HouseName;
    private Object IsDelete;
    private Object ItemCount;
    private Object MonthCount;
    private String OrderNum;
    private Object OrgLevels;
    private String ParkID;
    private String ParkName;
    private Object Payment;
    private Object PaymentMethod;
    private String PaymentMethodName;
    private Object PaymentName;
    /**
     * PaymentTime is a String, not a parsed date, so any parsing or comparison falls to the
     * caller; sorting by the string only follows time order if every value shares one fixed-width
     * format.
     */
    private String PaymentTime;
    private Object PaymentTypeID;
    private String PaymentTypeName;
    /**
     * Price, Size and TotalPrice are primitive doubles, so an unset value reads as 0.0 and cannot
     * be told apart from a real zero; a record whose price was never set returns 0.0 from
     * getPrice. As binary floating point, sums can drift, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double Price;
    private double Size;
    private Object StartTime;
    private double TotalPrice;
    private Object UpdateTime;
    private Object UpdateUserInfoID;
    private Object UserInfoID;
    private String UserName;
    private String UserPhone;
    /**
     * Holds the order lines of this payment; it stays null until setHouseOrders is called, so
     * callers that iterate it must check for null first.
     */
    private List<HouseOrdersBean> HouseOrders;

    /**
     * Every getter below returns its field as stored, with no copy or default, and may return null
     * for any reference-typed field.
     */
    public Object getCityLevels() {
        return CityLevels;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public Object getCreateTime() {
        return CreateTime;
    }

    public Object getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public Object getCreateUserInfoMobile() {
        return CreateUserInfoMobile;
    }

    public Object getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public Object getDiscountAmount() {
        return DiscountAmount;
    }

    public Object getEndTime() {
        return EndTime;
    }

    public String getGuid() {
        return Guid;
    }

    public String getHouseFeeId() {
        return HouseFeeId;
    }

    public String getHouseID() {
        return HouseID;
    }

    public String getHouseName() {
        return HouseName;
    }

    public Object getIsDelete() {
        return IsDelete;
    }

    public Object getItemCount() {
        return ItemCount;
    }

    public Object getMonthCount() {
        return MonthCount;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public Object getPayment() {
        return Payment;
    }

    public Object getPaymentMethod() {
        return PaymentMethod;
    }

    public String getPaymentMethodName() {
        return PaymentMethodName;
    }

    public Object getPaymentName() {
        return PaymentName;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public Object getPaymentTypeID() {
        return PaymentTypeID;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public double getPrice() {
        return Price;
    }

    public double getSize() {
        return Size;
    }

    public Object getStartTime() {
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

    public Object getUserInfoID() {
        return UserInfoID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean's contents.
     */
    public List<HouseOrdersBean> getHouseOrders() {
        return HouseOrders;
    }

    /**
     * Every setter below replaces its field outright and accepts null; none checks format or
     * range.
     */
    public void setCityLevels(Object CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCreateTime(Object CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(Object CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setCreateUserInfoMobile(Object CreateUserInfoMobile) {
        this.CreateUserInfoMobile = CreateUserInfoMobile;
    }

    public void setCreateUserInfoName(Object CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setDiscountAmount(Object DiscountAmount) {
        this.DiscountAmount = DiscountAmount;
    }

    public void setEndTime(Object EndTime) {
        this.EndTime = EndTime;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setHouseFeeId(String HouseFeeId) {
        this.HouseFeeId = HouseFeeId;
    }

    public void setHouseID(String HouseID) {
        this.HouseID = HouseID;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public void setIsDelete(Object IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setItemCount(Object ItemCount) {
        this.ItemCount = ItemCount;
    }

    public void setMonthCount(Object MonthCount) {
        this.MonthCount = MonthCount;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public void setPayment(Object Payment) {
        this.Payment = Payment;
    }

    public void setPaymentMethod(Object PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public void setPaymentMethodName(String PaymentMethodName) {
        this.PaymentMethodName = PaymentMethodName;
    }

    public void setPaymentName(Object PaymentName) {
        this.PaymentName = PaymentName;
    }

    public void setPaymentTime(String PaymentTime) {
        this.PaymentTime = PaymentTime;
    }

    public void setPaymentTypeID(Object PaymentTypeID) {
        this.PaymentTypeID = PaymentTypeID;
    }

    public void setPaymentTypeName(String PaymentTypeName) {
        this.PaymentTypeName = PaymentTypeName;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setSize(double Size) {
        this.Size = Size;
    }

    public void setStartTime(Object StartTime) {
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

    public void setUserInfoID(Object UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getHouseOrders; passing null removes the order lines.
     */
    public void setHouseOrders(List<HouseOrdersBean> HouseOrders) {
        this.HouseOrders = HouseOrders;
    }


    /**
     * One order line of a payment. Being static, it needs no enclosing PaymentDetailBean instance
     * and can be built and serialized on its own. It must stay Serializable because the outer bean
     * holds a list of these, and serializing an element that is not Serializable throws
     * NotSerializableException.
     */
    public static class HouseOrdersBean implements Serializable {

        private Object CalculateRules;
        private Object CityLevels;
        private Object CompanyID;
        private Object CreateTime;
        private Object CreateUserInfoID;
        private Object Discount;
        /**
         * Unlike the outer class, StartTime and EndTime here are typed String, so same-named
         * values have different types in the two classes and cannot be copied across without
         * conversion.
         */
        private String EndTime;
        private Object Frequency;
        private String Guid;
        private String HouseFeeID;
        /**
         * HouseID and ParkID are Object here but String in the outer class; comparing them needs a
         * conversion first, since String.equals returns false for an argument of any other type.
         */
        private Object HouseID;
        private Object IsAuto;
        private Object IsDelete;
        private Object IsHistory;
        private Object MeteringMode;
        private Object OrgLevels;
        private Object ParkID;
        private Object ParkProID;
        /**
         * ParkShare, PlatformShare and their Scale partners are stored independently; nothing here
         * computes one from another or checks that they add up, so whoever sets them must keep
         * them consistent.
         */
        private double ParkShare;
        private double ParkShareScale;
        private String PayTime;
        /**
         * PayablePrice, Size, TotalPrice and UnitPrice are plain doubles that default to 0.0; the
         * class never derives TotalPrice from UnitPrice and Size, it only keeps what was set.
         */
        private double PayablePrice;
        private double PlatformShare;
        private double PlatformShareScale;
        private Object ProCategoryID;
        private Object ProCount;
        private String ProName;
        private Object Remark;
        private double Size;
        private String StartTime;
        /**
         * Status is a primitive int defaulting to 0, so an unset status and a status of 0 look the
         * same; StatusName is a separate Object field that is not kept in step with it.
         */
        private int Status;
        private Object StatusName;
        private double TotalPrice;
        private double UnitPrice;
        private Object UpdateTime;
        private Object UpdateUserInfoID;

        /**
         * Getters in this class return fields unchanged; the Object-typed ones need a runtime type
         * check before use.
         */
        public Object getCalculateRules() {
            return CalculateRules;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public Object getCompanyID() {
            return CompanyID;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public Object getDiscount() {
            return Discount;
        }

        public String getEndTime() {
            return EndTime;
        }

        public Object getFrequency() {
            return Frequency;
        }

        public String getGuid() {
            return Guid;
        }

        public String getHouseFeeID() {
            return HouseFeeID;
        }

        public Object getHouseID() {
            return HouseID;
        }

        public Object getIsAuto() {
            return IsAuto;
        }

        public Object getIsDelete() {
            return IsDelete;
        }

        public Object getIsHistory() {
            return IsHistory;
        }

        public Object getMeteringMode() {
            return MeteringMode;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public Object getParkID() {
            return ParkID;
        }

        public Object getParkProID() {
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

        public Object getProCategoryID() {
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

        public Object getStatusName() {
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
         * Setters in this class assign directly, with no validation and with null accepted for
         * reference types.
         */
        public void setCalculateRules(Object CalculateRules) {
            this.CalculateRules = CalculateRules;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setCompanyID(Object CompanyID) {
            this.CompanyID = CompanyID;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setDiscount(Object Discount) {
            this.Discount = Discount;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setFrequency(Object Frequency) {
            this.Frequency = Frequency;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setHouseFeeID(String HouseFeeID) {
            this.HouseFeeID = HouseFeeID;
        }

        public void setHouseID(Object HouseID) {
            this.HouseID = HouseID;
        }

        public void setIsAuto(Object IsAuto) {
            this.IsAuto = IsAuto;
        }

        public void setIsDelete(Object IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setIsHistory(Object IsHistory) {
            this.IsHistory = IsHistory;
        }

        public void setMeteringMode(Object MeteringMode) {
            this.MeteringMode = MeteringMode;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setParkID(Object ParkID) {
            this.ParkID = ParkID;
        }

        public void setParkProID(Object ParkProID) {
            this.ParkProID = ParkProID;
        }

        public void setParkShare(double ParkShare) {
            this.ParkShare = ParkShare;
        }

        public void setParkShareScale(double ParkShareScale) {
            this.ParkShareScale = ParkShareScale;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public void setPayablePrice(double PayablePrice) {
            this.PayablePrice = PayablePrice;
        }

        public void setPlatformShare(double PlatformShare) {
            this.PlatformShare = PlatformShare;
        }

        public void setPlatformShareScale(double PlatformShareScale) {
            this.PlatformShareScale = PlatformShareScale;
        }

        public void setProCategoryID(Object ProCategoryID) {
            this.ProCategoryID = ProCategoryID;
        }

        public void setProCount(Object ProCount) {
            this.ProCount = ProCount;
        }

        public void setProName(String ProName) {
            this.ProName = ProName;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setSize(double Size) {
            this.Size = Size;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setStatusName(Object StatusName) {
            this.StatusName = StatusName;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }
    }
}
