/*
 * Holds one order: identifiers, order number, price as a double, buyer name, phone and address, a
 * Payment int, creation data, a single OrderDetail and a list of OrderDetailInfoBean lines.
 * Nothing here keeps OrderDetail and OrderDetailList consistent or checks Price against the lines;
 * each field is set and read independently. The class is Serializable, and its toString nests the
 * toString of its detail beans.
 */
package com.selberen.esl.bean.shopping;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes OrderDetail, OrderDetailList and OrgLevels. The list
 * implementation and the OrgLevels value must therefore be Serializable at runtime, or writeObject
 * throws NotSerializableException.
 */
public class OrderInfoBean implements Serializable {

    private OrderDetailInfoBean OrderDetail;
    private String Guid;
    private String UserInfoID;
    private String OrderNum;
    private double Price;
    private String UserName;
    private String Phone;
    private String Address;
    private String CreateUserInfoID;
    /**
     * Payment is a raw int with no named constants here, and it reads as 0 when never set.
     */
    private int Payment;
    private int IsDelete;
    private String CreateTime;
    private Object OrgLevels;
    private String CityLevels;
    /**
     * May be null, empty or hold several lines, independently of whatever OrderDetail holds.
     */
    private List<OrderDetailInfoBean> OrderDetailList;


    public OrderDetailInfoBean getOrderDetail() {
        return OrderDetail;
    }

    public String getGuid() {
        return Guid;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public double getPrice() {
        return Price;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getAddress() {
        return Address;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public int getPayment() {
        return Payment;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public List<OrderDetailInfoBean> getOrderDetailList() {
        return OrderDetailList;
    }

    public void setOrderDetail(OrderDetailInfoBean orderDetail) {
        this.OrderDetail = orderDetail;
    }

    public void setGuid(String guid) {
        this.Guid = guid;
    }

    public void setUserInfoID(String userInfoID) {
        this.UserInfoID = userInfoID;
    }

    public void setOrderNum(String orderNum) {
        this.OrderNum = orderNum;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        this.CreateUserInfoID = createUserInfoID;
    }

    public void setPayment(int payment) {
        this.Payment = payment;
    }

    public void setIsDelete(int isDelete) {
        this.IsDelete = isDelete;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setOrgLevels(Object orgLevels) {
        this.OrgLevels = orgLevels;
    }

    public void setCityLevels(String cityLevels) {
        this.CityLevels = cityLevels;
    }

    public void setOrderDetailList(List<OrderDetailInfoBean> orderDetailList) {
        OrderDetailList = orderDetailList;
    }

    @Override
    public String toString() {
        // Starts with OrderDetailList and OrderDetail, whose toString output is embedded in full,
        // so the text grows with the number of detail lines.
        return "OrderInfoBean{" +
                "OrderDetailList=" + OrderDetailList +
                ", OrderDetail=" + OrderDetail +
                ", Guid='" + Guid + '\'' +
                ", UserInfoID='" + UserInfoID + '\'' +
                ", OrderNum='" + OrderNum + '\'' +
                ", Price=" + Price +
                ", UserName='" + UserName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Address='" + Address + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", Payment=" + Payment +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
