package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 地理存储
 */
@Entity
public class Location {
    @Id
    private Long id;
    private String Guid;
    //    员工ID
    private String UserInfoID;
    //   经度
    private Double Longitude;
    //   纬度
    private Double Latitude;
    //    地址
    private String Address;
    //    上传时间
    private String AppTime;
    //是否上传
    private Boolean isUpload;
    //    是否在线
    private Integer Online;
    //    总类型
    private String CategoryID ;
    @Generated(hash = 1974067497)
    public Location() {
    }
    @Generated(hash = 253231747)
    public Location(Long id, String Guid, String UserInfoID, Double Longitude,
            Double Latitude, String Address, String AppTime, Boolean isUpload,
            Integer Online, String CategoryID) {
        this.id = id;
        this.Guid = Guid;
        this.UserInfoID = UserInfoID;
        this.Longitude = Longitude;
        this.Latitude = Latitude;
        this.Address = Address;
        this.AppTime = AppTime;
        this.isUpload = isUpload;
        this.Online = Online;
        this.CategoryID = CategoryID;
    }
    public String getAddress() {
        return this.Address;
    }
    public String getAppTime() {
        return this.AppTime;
    }
    public String getCategoryID() {
        return this.CategoryID;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public Boolean getIsUpload() {
        return this.isUpload;
    }
    public Double getLatitude() {
        return this.Latitude;
    }
    public Double getLongitude() {
        return this.Longitude;
    }
    public Integer getOnline() {
        return this.Online;
    }
    public String getUserInfoID() {
        return this.UserInfoID;
    }
    public void setAddress(String Address) {
        this.Address = Address;
    }
    public void setAppTime(String AppTime) {
        this.AppTime = AppTime;
    }
    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }
    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }
    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }
    public void setOnline(Integer Online) {
        this.Online = Online;
    }
    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    
}
