package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Park {
    //    距离
    private String Distance;
    private String Guid;
    //    园区名称
    private String Name;
    //    地址
    private String Address;
    //  经度
    private String Longitude;
    //    纬度
    private String Latitude;
    private String CreateUserInfoID;
    //是否删除
    private  int IsDelete;
    //    创建时间
    private String CreateTime;
    private int provinceId;
    private int cityId;
    private int districtId;

    private int streetId;
    private String remark;
    //城市级别
    private String CityLevels;
    @Generated(hash = 65815012)
    public Park() {
    }
    @Generated(hash = 1642865506)
    public Park(String Distance, String Guid, String Name, String Address,
            String Longitude, String Latitude, String CreateUserInfoID,
            int IsDelete, String CreateTime, int provinceId, int cityId,
            int districtId, int streetId, String remark, String CityLevels) {
        this.Distance = Distance;
        this.Guid = Guid;
        this.Name = Name;
        this.Address = Address;
        this.Longitude = Longitude;
        this.Latitude = Latitude;
        this.CreateUserInfoID = CreateUserInfoID;
        this.IsDelete = IsDelete;
        this.CreateTime = CreateTime;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.streetId = streetId;
        this.remark = remark;
        this.CityLevels = CityLevels;
    }
    public String getAddress() {
        return this.Address;
    }
    public int getCityId() {
        return this.cityId;
    }
    public String getCityLevels() {
        return this.CityLevels;
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getCreateUserInfoID() {
        return this.CreateUserInfoID;
    }
    public String getDistance() {
        return this.Distance;
    }
    public int getDistrictId() {
        return this.districtId;
    }
    public String getGuid() {
        return this.Guid;
    }
    public int getIsDelete() {
        return this.IsDelete;
    }
    public String getLatitude() {
        return this.Latitude;
    }
    public String getLongitude() {
        return this.Longitude;
    }
    public String getName() {
        return this.Name;
    }
    public int getProvinceId() {
        return this.provinceId;
    }
    public String getRemark() {
        return this.remark;
    }
    public int getStreetId() {
        return this.streetId;
    }
    public void setAddress(String Address) {
        this.Address = Address;
    }
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }
    public void setDistance(String Distance) {
        this.Distance = Distance;
    }
    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }
    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }
    
}
