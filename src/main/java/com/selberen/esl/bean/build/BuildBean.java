/*
 * Holds one building record: text fields for its id, number, name, park and creator, two integer
 * counts and a price. Each field has a getter and setter that store the value unchecked. It
 * implements Serializable, so a record can be written with Java serialization. It has no toString,
 * so printing one shows only the class name and hash code.
 */
package com.selberen.esl.bean.build;

import java.io.Serializable;

public class BuildBean implements Serializable {

    private String CreateTime;
    private String CreateUserInfoID;
    private String CreateUserInfoName;
    private String Guid;
    /**
     * LayerNum and UnitCount read 0 when never set, which looks the same as a real zero.
     */
    private int LayerNum;
    private String Name;
    private String No;
    private String ParkID;
    /**
     * Price is a double, so decimal amounts are binary approximations: setPrice(0.1 + 0.2) reads
     * back as 0.30000000000000004.
     */
    private double Price;
    private int UnitCount;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public String getGuid() {
        return Guid;
    }

    public int getLayerNum() {
        return LayerNum;
    }

    public String getName() {
        return Name;
    }

    public String getNo() {
        return No;
    }

    public String getParkID() {
        return ParkID;
    }

    public double getPrice() {
        return Price;
    }

    public int getUnitCount() {
        return UnitCount;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setCreateUserInfoName(String createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setLayerNum(int layerNum) {
        LayerNum = layerNum;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNo(String no) {
        No = no;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setUnitCount(int unitCount) {
        UnitCount = unitCount;
    }
}
