/*
 * Carries one building's record: name, number, floor and unit counts, price, and the shared
 * metadata fields (Guid, creator ID, create time, level strings, delete flag). It is a mutable
 * bean with one getter and setter per field and no logic. Being Serializable, it can travel inside
 * FangChanInfoBean's Building field when that bean is serialized.
 */
package com.selberen.esl.bean.fangchan;

import java.io.Serializable;

//楼栋信息
public class BuildingInfoBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding,
     * removing or retyping a field stops earlier serialized copies from being read back.
     */
    private String CityLevels;
    private String CreateTime;
    private String CreateUserInfoID;
    private String Guid;
    /**
     * IsDelete is an int, not a boolean. The class gives no meaning to its values, and a fresh
     * bean holds 0.
     */
    private int IsDelete;
    private int LayerNum;
    private String Name;
    private String No;
    private String OrgLevels;
    /**
     * Price is a double here, while HouseInfoBean keeps its Price as Object and FangChanInfoBean
     * uses a double; nothing copies or checks values between them.
     */
    private double Price;
    private int UnitCount;

    public String getCityLevels() {
        return CityLevels;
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

    public int getIsDelete() {
        return IsDelete;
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

    public String getOrgLevels() {
        return OrgLevels;
    }

    public double getPrice() {
        return Price;
    }

    public int getUnitCount() {
        return UnitCount;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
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

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setUnitCount(int unitCount) {
        UnitCount = unitCount;
    }
}
