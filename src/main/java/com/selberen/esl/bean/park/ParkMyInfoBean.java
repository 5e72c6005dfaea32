/*
 * Holds one entry of ParkMyBean's Ret list: company, area and creator ids with their names,
 * address, coordinates, region ids and a remark. Every accessor stores or returns its field as is,
 * and fields start at their type defaults.
 */
package com.selberen.esl.bean.park;

import java.io.Serializable;

/**
 * 园区实体
 */
public class ParkMyInfoBean implements Serializable {
    /**
     * Source, CompanyName, ShenquName, CreateUserInfoName, CityList and OrgLevels are typed
     * Object, so they keep any runtime type assigned and need a type check before casting. The
     * matching ids are Strings.
     */
    private Object Source;
    private Object CompanyName;
    private String CompanyID;
    private Object ShenquName;
    private String ShenquID;
    private Object CreateUserInfoName;
    private String CreateUserInfoID;
    private String Address;
    /**
     * Latitude and Longitude are Strings. For example, Double.parseDouble("39.9") yields 39.9, and
     * an empty string throws NumberFormatException.
     */
    private String Latitude;
    private String Longitude;
    private Object CityList;
    private String CreateTime;
    private String BuildingsID;
    private String Guid;
    private String Name;
    /**
     * IsDelete is an int defaulting to 0.
     */
    private int IsDelete;
    private Object OrgLevels;
    private String CityLevels;
    /**
     * cityId, provinceId, districtId and streetId are ints and read 0 until set.
     */
    private int cityId;
    private int provinceId;
    private int districtId;
    private int streetId;
    private String remark;

    public Object getSource() {
        return Source;
    }

    /**
     * These setters take lower-case parameters that differ from the capitalized fields, so plain
     * assignment without this. reaches the field.
     */
    public void setSource(Object source) {
        Source = source;
    }

    public Object getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(Object companyName) {
        CompanyName = companyName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public Object getShenquName() {
        return ShenquName;
    }

    public void setShenquName(Object shenquName) {
        ShenquName = shenquName;
    }

    public String getShenquID() {
        return ShenquID;
    }

    public void setShenquID(String shenquID) {
        ShenquID = shenquID;
    }

    public Object getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public void setCreateUserInfoName(Object createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public Object getCityList() {
        return CityList;
    }

    /**
     * Accepts any Object, so a list, a map or a string all fit, and getCityList returns it
     * untyped.
     */
    public void setCityList(Object cityList) {
        CityList = cityList;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getBuildingsID() {
        return BuildingsID;
    }

    public void setBuildingsID(String buildingsID) {
        BuildingsID = buildingsID;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * These lower-case fields share their parameter names, so this. is required here, unlike the
     * capitalized setters above.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Last setter; stores remark as given, null included.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
