/*
 * Describes one residential park: address, name, coordinates, region ids and the shared metadata
 * fields, held by FangChanInfoBean as Park. It is a Serializable mutable bean with only getters
 * and setters.
 */
package com.selberen.esl.bean.fangchan;

import java.io.Serializable;

//小区
public class ParkInfoBean implements Serializable {
    /**
     * Field names mix lower camel case (cityId, provinceId, districtId, streetId, remark) with
     * capitalised ones. The setters for the lower-case fields assign through this because their
     * parameter has the same name as the field.
     */
    private int cityId;//市id
    private String Address;//小区地址
    private Object OrgLevels;
    private String Name;
    private String CreateTime;//创建时间
    private String CreateUserInfoID;
    /**
     * Latitude and Longitude are Strings, so any caller doing arithmetic must parse them and
     * handle null or non-numeric text itself.
     */
    private String Latitude;
    /**
     * The four region ids are ints and read 0 when unset, which can't be told apart from a real id
     * of 0.
     */
    private int provinceId;//省id
    private String CityLevels;
    private String Longitude;
    private String Guid;//小区唯一标识
    private String remark;//备注
    /**
     * Source and OrgLevels are typed Object and accept any value. OrgLevels here differs from the
     * String type used in BuildingInfoBean and HouseInfoBean.
     */
    private Object Source;
    private int districtId;//区id
    private int IsDelete;
    private int streetId;//街道id

    public String getAddress() {
        return Address;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getRemark() {
        return remark;
    }

    public Object getSource() {
        return Source;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(Object source) {
        Source = source;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }
}
