/*
 * Holds one door entry with name, code, address, coordinates, creator and creation-time fields,
 * and prints all of them in toString. Several fields are typed Object, so they take whatever value
 * is stored and callers must check the runtime type before casting. The two coordinates and the
 * deletion flag are primitives that read 0 until set, while every other field stays null until
 * set.
 */
package com.selberen.esl.bean.onekeydoor;

public class OneKeyDoorInfoBean {


    /**
     * Object-typed, so setBuildID accepts any value, for example an Integer or a String, and
     * getBuildID returns it unchanged; casting it to the wrong type fails with ClassCastException.
     */
    private Object BuildID;
    private Object Park;
    private Object Build;
    private String CreateUserInfoName;
    private Object UnitNo;
    private String Guid;
    private Object ParkID;
    private String Name;
    /**
     * Primitive double, so an entry without coordinates reads 0.0, which cannot be told apart from
     * a real zero.
     */
    private double Longitude;
    private double Latitude;
    private String Address;
    private String Code;
    /**
     * Object rather than a number, so arithmetic on it needs a type check and a cast first;
     * toString prints it through its own toString, or as null.
     */
    private Object Distance;
    private String CreateUserInfoID;
    /**
     * Primitive int that reads 0 when never set; unlike the Integer version in
     * OneKeyDoorHistoryInfoBean it never holds null.
     */
    private int IsDelete;
    private String CreateTime;
    private Object OrgLevels;
    private String CityLevels;

    public String getAddress() {
        return Address;
    }

    public Object getBuild() {
        return Build;
    }

    public Object getBuildID() {
        return BuildID;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCode() {
        return Code;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public Object getDistance() {
        return Distance;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public Object getPark() {
        return Park;
    }

    public Object getParkID() {
        return ParkID;
    }

    public Object getUnitNo() {
        return UnitNo;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setBuild(Object Build) {
        this.Build = Build;
    }

    public void setBuildID(Object BuildID) {
        this.BuildID = BuildID;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setCreateUserInfoName(String CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setDistance(Object Distance) {
        this.Distance = Distance;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setPark(Object Park) {
        this.Park = Park;
    }

    public void setParkID(Object ParkID) {
        this.ParkID = ParkID;
    }

    public void setUnitNo(Object UnitNo) {
        this.UnitNo = UnitNo;
    }

    /**
     * Builds the text in field declaration order, wrapping String fields in single quotes but not
     * Object or numeric ones, so a fresh instance prints BuildID=null, CreateUserInfoName='null',
     * Longitude=0.0 and IsDelete=0; concatenation turns null into the word null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "OneKeyDoorInfoBean{" +
                "BuildID=" + BuildID +
                ", Park=" + Park +
                ", Build=" + Build +
                ", CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", UnitNo=" + UnitNo +
                ", Guid='" + Guid + '\'' +
                ", ParkID=" + ParkID +
                ", Name='" + Name + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Address='" + Address + '\'' +
                ", Code='" + Code + '\'' +
                ", Distance=" + Distance +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
