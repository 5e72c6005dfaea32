/*
 * Holds one visitor entry as nine string fields, including house and park identifiers and names, a
 * phone number and a start and end time. It is Serializable, so entries can pass whole through
 * Java serialization, and every field stays null until set.
 */
package com.selberen.esl.bean.onekeydoor;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the derived one and
 * copies serialized before the change no longer read back.
 */
public class VisitorBean implements Serializable {


    private String Guid;
    private String UserName;
    private String HouseID;
    private String HouseName;
    private String ParkID;
    private String ParkName;
    /**
     * Start and end times are raw strings; nothing here parses them or checks that StartTime comes
     * before OverTime.
     */
    private String StartTime;
    private String OverTime;
    private String Phone;

    public String getGuid() {
        return Guid;
    }

    public String getHouseID() {
        return HouseID;
    }

    public String getHouseName() {
        return HouseName;
    }

    public String getOverTime() {
        return OverTime;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setHouseID(String HouseID) {
        this.HouseID = HouseID;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public void setOverTime(String OverTime) {
        this.OverTime = OverTime;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
