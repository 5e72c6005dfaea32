/*
 * Holds one door entry with name, code, address, coordinates, distance, creator and creation-time
 * fields, plus a linked Park and BuildBean object. It is Serializable and its accessors read and
 * write fields with no checks. Unlike OneKeyDoorInfoBean, its distance is an int and its park and
 * building are typed, so no casts are needed when reading them.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.build.BuildBean;
import com.selberen.esl.db.Park;

import java.io.Serializable;


/**
 * Java serialization follows the Park and Build references, so serializing an instance throws
 * NotSerializableException if either one is set to an object whose class is not Serializable; no
 * serialVersionUID is declared, so one is derived from the class shape.
 */
public class ParkDoorBean implements Serializable {

    private String Guid;
    private String ParkID;
    private String Name;
    private double Longitude;
    private double Latitude;
    private String Address;
    private String Code;
    /**
     * Primitive int, so it holds whole numbers only and reads 0 when never set.
     */
    private int Distance;
    private String CreateUserInfoID;
    private int IsDelete;
    private String CreateTime;
    private String CreateUserInfoName;
    /**
     * The field shares its type's name; inside this class the bare word Park used as a value means
     * the field, as in setPark.
     */
    private Park Park;
    private BuildBean Build;
    private String CityLevels;


    public String getGuid() {
        return Guid;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getName() {
        return Name;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getAddress() {
        return Address;
    }

    public String getCode() {
        return Code;
    }

    public int getDistance() {
        return Distance;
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

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public Park getPark() {
        return Park;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoName(String createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public void setPark(Park park) {
        Park = park;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public BuildBean getBuild() {
        return Build;
    }

    public void setBuild(BuildBean build) {
        Build = build;
    }
}
