/*
 * Holds one ordered goods line: identifiers, name, image string, unit price as a double, count,
 * creation data and two level fields, all stored and returned without checks. It is Serializable,
 * and toString prints every field in declaration order.
 */
package com.selberen.esl.bean.shopping;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it and makes streams written before the change fail
 * to read.
 */
public class OrderDetailInfoBean implements Serializable {

    private String Guid;
    private String OrderID;
    private String GoodsID;
    private String GoodsName;
    private String GoodsImages;
    /**
     * GoodsPrice and GoodsCount are kept separately and no line total is stored; a caller that
     * needs one multiplies them, for example 2.5 times 3 gives 7.5.
     */
    private double GoodsPrice;
    private int GoodsCount;
    private String CreateUserInfoID;
    private int IsDelete;
    private String CreateTime;
    /**
     * Typed Object, so it accepts any value. For serialization to succeed, its runtime value must
     * be Serializable or null, otherwise writeObject throws NotSerializableException.
     */
    private Object OrgLevels;
    private String CityLevels;

    public String getGuid() {
        return Guid;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public String getGoodsImages() {
        return GoodsImages;
    }

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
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

    public void setGuid(String guid) {
        this.Guid = guid;
    }

    public void setOrderID(String orderID) {
        this.OrderID = orderID;
    }

    public void setGoodsID(String goodsID) {
        this.GoodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public void setGoodsImages(String goodsImages) {
        this.GoodsImages = goodsImages;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.GoodsPrice = goodsPrice;
    }

    public void setGoodsCount(int goodsCount) {
        this.GoodsCount = goodsCount;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        this.CreateUserInfoID = createUserInfoID;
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null' and cannot be
        // told from the text null. OrgLevels prints unquoted through its own toString. For
        // example, GoodsPrice 2.5 and GoodsCount 3 appear as GoodsPrice=2.5, GoodsCount=3.
        return "OrderDetailInfoBean{" +
                "Guid='" + Guid + '\'' +
                ", OrderID='" + OrderID + '\'' +
                ", GoodsID='" + GoodsID + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", GoodsImages='" + GoodsImages + '\'' +
                ", GoodsPrice=" + GoodsPrice +
                ", GoodsCount=" + GoodsCount +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
