/*
 * Holds one coupon offer as a mutable bean: its identifier, shop, validity strings, money amounts,
 * type and a selection flag, plus a toString that prints every field. Values pass through the
 * getters and setters unchanged. There is no validation and no default beyond Java's null, 0, 0.0
 * and false.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class TicketBean extends BaseBean {

    private String Guid;
    private double MinMoney;//满足价格
    private String ShopID;//商铺ID
    /**
     * StartDate, EndDate and CanUseDate are kept as raw strings, and nothing here parses them or
     * checks that StartDate comes before EndDate.
     */
    private String StartDate;//开始时间
    private String EndDate;//结束时间
    private double Discounts;//优惠券金额
    private String CouponTitle;//优惠券标题
    private String CanUseDate;
    private String CouponSubtitle;
    private int CouponType;//优惠券类型
    /**
     * Stored apart from Discounts and MinMoney, and no code here relates the three amounts. A
     * negative value is accepted like any other.
     */
    private double FullReductionMoney;
    /**
     * With getter isSelect() and setter setSelect(), bean introspection sees this property as
     * select, not isSelect.
     */
    private boolean isSelect;

    public String getCanUseDate() {
        return CanUseDate;
    }

    public String getCouponSubtitle() {
        return CouponSubtitle;
    }

    public String getCouponTitle() {
        return CouponTitle;
    }

    public int getCouponType() {
        return CouponType;
    }

    public double getDiscounts() {
        return Discounts;
    }

    public String getEndDate() {
        return EndDate;
    }

    public double getFullReductionMoney() {
        return FullReductionMoney;
    }

    public String getGuid() {
        return Guid;
    }

    public double getMinMoney() {
        return MinMoney;
    }

    public String getShopID() {
        return ShopID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCanUseDate(String canUseDate) {
        CanUseDate = canUseDate;
    }

    public void setCouponSubtitle(String couponSubtitle) {
        CouponSubtitle = couponSubtitle;
    }

    public void setCouponTitle(String couponTitle) {
        CouponTitle = couponTitle;
    }

    public void setCouponType(int couponType) {
        CouponType = couponType;
    }

    public void setDiscounts(double discounts) {
        Discounts = discounts;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFullReductionMoney(double fullReductionMoney) {
        FullReductionMoney = fullReductionMoney;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setMinMoney(double minMoney) {
        MinMoney = minMoney;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * Prints all twelve fields. A null string shows as 'null' inside the quotes, e.g. Guid='null',
     * and doubles use Double.toString form, e.g. MinMoney=50.0.
     */
    @Override
    public String toString() {
        return "TicketBean{" +
                "Guid='" + Guid + '\'' +
                ", MinMoney=" + MinMoney +
                ", ShopID='" + ShopID + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Discounts=" + Discounts +
                ", CouponTitle='" + CouponTitle + '\'' +
                ", CanUseDate='" + CanUseDate + '\'' +
                ", CouponSubtitle='" + CouponSubtitle + '\'' +
                ", CouponType=" + CouponType +
                ", FullReductionMoney=" + FullReductionMoney +
                ", isSelect=" + isSelect +
                '}';
    }
}
