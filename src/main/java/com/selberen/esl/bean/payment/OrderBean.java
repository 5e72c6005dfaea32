/*
 * Carries one order's details as ten private fields, nine strings and one int, with plain getters
 * and setters and no logic. It implements Serializable, and every field is a String or an int, so
 * Java object serialization can write it.
 */
package com.selberen.esl.bean.payment;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String MerchantNumber;
    private String OrderGuid;
    /**
     * These amounts are strings, not numbers, so any arithmetic needs parsing first, and a null or
     * non-numeric value fails at that point rather than here.
     */
    private String ParkCollectionAmount;
    private String PlatCollectionAmount;
    private String TimeOut;
    private String OrderNum;
    /**
     * Payment is a String here, while ScanPaysuccessBean keeps a field of the same name as an int,
     * so values do not carry over between the two without conversion.
     */
    private String Payment;
    private String Msg;
    /**
     * Status defaults to 0 when never set.
     */
    private int Status;
    private String PaymentType;

    public String getMerchantNumber() {
        return MerchantNumber;
    }

    public String getMsg() {
        return Msg;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public String getParkCollectionAmount() {
        return ParkCollectionAmount;
    }

    public String getPayment() {
        return Payment;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getPlatCollectionAmount() {
        return PlatCollectionAmount;
    }

    public int getStatus() {
        return Status;
    }

    public String getTimeOut() {
        return TimeOut;
    }

    public void setMerchantNumber(String merchantNumber) {
        MerchantNumber = merchantNumber;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public void setParkCollectionAmount(String parkCollectionAmount) {
        ParkCollectionAmount = parkCollectionAmount;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public void setPlatCollectionAmount(String platCollectionAmount) {
        PlatCollectionAmount = platCollectionAmount;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTimeOut(String timeOut) {
        TimeOut = timeOut;
    }
}
