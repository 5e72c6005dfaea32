/*
 * Holds the detail record of one park as flat fields: identity and creation strings, location
 * names, counts as ints, areas and rates as doubles, and system descriptions as strings. It is
 * Serializable and has no nested types or lists. Every accessor stores or returns its field
 * unchanged, and no method derives one field from another, so totals and ratios stay exactly as
 * supplied.
 */
package com.selberen.esl.bean.park;

import java.io.Serializable;

/**
 * 园区对象
 */
public class ParkInfoBean implements Serializable {

    private String Guid;
    /**
     * IsDelete is an int defaulting to 0, and the setter accepts any int.
     */
    private int IsDelete;
    /**
     * CreateTime and HandoverTime are plain Strings; no date parsing or validation happens here.
     */
    private String CreateTime;
    private String Name;
    private String CityName;
    private String CityLevels;
    private String Community;
    private String ParkID;
    private String DeveloperName;
    private String HandoverTime;
    /**
     * HouseCount and CheckinCount are set separately and never compared here. A ratio such as 80
     * checked in of 100 houses has to be computed by the caller, and with ints 80 / 100 yields 0,
     * so cast to double first to get 0.8.
     */
    private int HouseCount;
    private int CheckinCount;
    private String Address;
    private String ParkName;
    private String CreateUserInfoID;
    /**
     * OrgLevels is a String here, whereas ParkMyInfoBean types its OrgLevels as Object.
     */
    private String OrgLevels;
    /**
     * BuildingCount, LiftCount, UnitsCount and CarAreaCount are ints and read 0 until set, the
     * same as a count genuinely set to 0.
     */
    private int BuildingCount;
    private int LiftCount;
    /**
     * VolumeRate, GreenArea and GreenRate are doubles stored as given. GreenRate is not
     * recalculated from GreenArea, so updating one leaves the other unchanged.
     */
    private double VolumeRate;
    private double GreenArea;
    private double GreenRate;
    /**
     * FireControlSystem, SecuritySystem and WaterSystem are free-form Strings, and no fixed set of
     * values is enforced here.
     */
    private String FireControlSystem;
    private String SecuritySystem;
    private String WaterSystem;
    private String PropertyHouseNo;
    /**
     * The four area fields are doubles, so a value such as 1234.5 keeps its fraction. Binary
     * rounding also applies, so a sum like 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double PlaceArea;
    private double ClubArea;
    private double BuildArea;
    private double PropertyArea;
    private int UnitsCount;
    private int CarAreaCount;
    /**
     * Last field; a String, null until setPublicFacilities runs.
     */
    private String PublicFacilities;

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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getCommunity() {
        return Community;
    }

    public void setCommunity(String Community) {
        this.Community = Community;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public String getDeveloperName() {
        return DeveloperName;
    }

    public void setDeveloperName(String DeveloperName) {
        this.DeveloperName = DeveloperName;
    }

    public String getHandoverTime() {
        return HandoverTime;
    }

    public void setHandoverTime(String HandoverTime) {
        this.HandoverTime = HandoverTime;
    }

    public int getHouseCount() {
        return HouseCount;
    }

    public void setHouseCount(int HouseCount) {
        this.HouseCount = HouseCount;
    }

    public int getCheckinCount() {
        return CheckinCount;
    }

    public void setCheckinCount(int CheckinCount) {
        this.CheckinCount = CheckinCount;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getParkName() {
        return ParkName;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public int getBuildingCount() {
        return BuildingCount;
    }

    public void setBuildingCount(int BuildingCount) {
        this.BuildingCount = BuildingCount;
    }

    public int getLiftCount() {
        return LiftCount;
    }

    public void setLiftCount(int LiftCount) {
        this.LiftCount = LiftCount;
    }

    public double getVolumeRate() {
        return VolumeRate;
    }

    public void setVolumeRate(double VolumeRate) {
        this.VolumeRate = VolumeRate;
    }

    public double getGreenArea() {
        return GreenArea;
    }

    public void setGreenArea(double GreenArea) {
        this.GreenArea = GreenArea;
    }

    public double getGreenRate() {
        return GreenRate;
    }

    /**
     * Accepts any double, including negatives and NaN.
     */
    public void setGreenRate(double GreenRate) {
        this.GreenRate = GreenRate;
    }

    public String getFireControlSystem() {
        return FireControlSystem;
    }

    public void setFireControlSystem(String FireControlSystem) {
        this.FireControlSystem = FireControlSystem;
    }

    public String getSecuritySystem() {
        return SecuritySystem;
    }

    public void setSecuritySystem(String SecuritySystem) {
        this.SecuritySystem = SecuritySystem;
    }

    public String getWaterSystem() {
        return WaterSystem;
    }

    public void setWaterSystem(String WaterSystem) {
        this.WaterSystem = WaterSystem;
    }

    public String getPropertyHouseNo() {
        return PropertyHouseNo;
    }

    public void setPropertyHouseNo(String PropertyHouseNo) {
        this.PropertyHouseNo = PropertyHouseNo;
    }

    public double getPlaceArea() {
        return PlaceArea;
    }

    public void setPlaceArea(double PlaceArea) {
        this.PlaceArea = PlaceArea;
    }

    public double getClubArea() {
        return ClubArea;
    }

    public void setClubArea(double ClubArea) {
        this.ClubArea = ClubArea;
    }

    public double getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(double BuildArea) {
        this.BuildArea = BuildArea;
    }

    public double getPropertyArea() {
        return PropertyArea;
    }

    public void setPropertyArea(double PropertyArea) {
        this.PropertyArea = PropertyArea;
    }

    public int getUnitsCount() {
        return UnitsCount;
    }

    public void setUnitsCount(int UnitsCount) {
        this.UnitsCount = UnitsCount;
    }

    public int getCarAreaCount() {
        return CarAreaCount;
    }

    public void setCarAreaCount(int CarAreaCount) {
        this.CarAreaCount = CarAreaCount;
    }

    public String getPublicFacilities() {
        return PublicFacilities;
    }

    /**
     * Stores the reference given; passing null clears the field.
     */
    public void setPublicFacilities(String PublicFacilities) {
        this.PublicFacilities = PublicFacilities;
    }
}
