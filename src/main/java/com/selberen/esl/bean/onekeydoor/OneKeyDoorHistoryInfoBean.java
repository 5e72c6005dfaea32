/*
 * Holds one history entry as plain fields: building, door, park and user identifiers and names, a
 * card ID and type, a capture URL, a creation time string, a device string, a deletion flag and a
 * coordinate pair. Every field is a reference type, so each one stays null until it is set, and
 * the accessors read and write them with no checks. The class does not override toString, so
 * printing it, alone or inside a list, gives Object's class-name-and-hash form.
 */
package com.selberen.esl.bean.onekeydoor;

public class OneKeyDoorHistoryInfoBean {


    private String BuildID;
    private String BuildName;
    /**
     * Kept as a plain string; nothing here checks that it is a well-formed URL.
     */
    private String CaptureUrl;
    private String CardID;
    private String CardType;
    /**
     * Kept as raw text; nothing here parses or validates it, so its format is whatever was stored.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private String DoorID;
    private String DoorName;
    private String DoorTypeName;
    private String Guid;
    private String IMEI;
    /**
     * Boxed Integer, unlike the int IsDelete in OneKeyDoorInfoBean, so a missing value stays null;
     * assigning getIsDelete() to an int unboxes it and throws NullPointerException when it is
     * null.
     */
    private Integer IsDelete;
    /**
     * Boxed Double, so null means no coordinate was given, which differs from 0.0; check for null
     * before doing arithmetic, since unboxing null throws.
     */
    private Double Latitude;
    private Double Longitude;
    private String ParkID;
    private String ParkName;
    private String Type;
    private String UnitNo;
    private String UserInfoID;
    private String UserInfoName;

    public String getBuildID() {
        return BuildID;
    }

    public String getBuildName() {
        return BuildName;
    }

    public String getCaptureUrl() {
        return CaptureUrl;
    }

    public String getCardID() {
        return CardID;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getDoorID() {
        return DoorID;
    }

    public String getDoorName() {
        return DoorName;
    }

    public String getDoorTypeName() {
        return DoorTypeName;
    }

    public String getGuid() {
        return Guid;
    }

    public String getIMEI() {
        return IMEI;
    }

    public Integer getIsDelete() {
        return IsDelete;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getType() {
        return Type;
    }

    public String getUnitNo() {
        return UnitNo;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public String getUserInfoName() {
        return UserInfoName;
    }

    public void setBuildID(String BuildID) {
        this.BuildID = BuildID;
    }

    public void setBuildName(String BuildName) {
        this.BuildName = BuildName;
    }

    public void setCaptureUrl(String CaptureUrl) {
        this.CaptureUrl = CaptureUrl;
    }

    public void setCardID(String CardID) {
        this.CardID = CardID;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setDoorID(String DoorID) {
        this.DoorID = DoorID;
    }

    public void setDoorName(String DoorName) {
        this.DoorName = DoorName;
    }

    public void setDoorTypeName(String DoorTypeName) {
        this.DoorTypeName = DoorTypeName;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }

    /**
     * Latitude and longitude are set independently and nothing here keeps the pair consistent, so
     * one may be null while the other is not.
     */
    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setUnitNo(String UnitNo) {
        this.UnitNo = UnitNo;
    }

    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public void setUserInfoName(String UserInfoName) {
        this.UserInfoName = UserInfoName;
    }
}
