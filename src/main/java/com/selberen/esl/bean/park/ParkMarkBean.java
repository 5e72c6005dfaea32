/*
 * Holds one park's address, coordinates, region ids and creation data plus a selection flag. These
 * are the same data fields as ParkBean, without its house list. All values pass through plain
 * accessors unchanged and start at their type defaults.
 */
package com.selberen.esl.bean.park;

import java.io.Serializable;

/**
 * No method copies between this and ParkBean, so a conversion has fifteen shared fields to carry
 * over.
 */
public class ParkMarkBean implements Serializable {

    private String Address;
    private String CityLevels;
    private String Guid;
    /**
     * An int defaulting to 0; the setter takes any int.
     */
    private int IsDelete;
    /**
     * The coordinates are Strings, so numeric use needs parsing, as in ParkBean.
     */
    private String Longitude;
    private String Latitude;
    private String Name;
    /**
     * The four region ids default to 0 when unset.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private int streetId;
    private String remark;
    private String CreateUserInfoID;
    private String CreateTime;
    /**
     * Message is a plain String with no length or content check.
     */
    private String Message;
    /**
     * Defaults to false. The field is named isSelect but the accessors are isSelect() and
     * setSelect(), so the bean property is select.
     */
    private boolean isSelect;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter name differs from the field, so no this. is needed here.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

}
