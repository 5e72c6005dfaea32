/*
 * Carries one user's account and profile fields, each with a getter and setter and no checks, plus
 * a BuildBean and a HouseBean linked to the user. Serializable lets the whole object go through
 * Java serialization, which only succeeds if the BuildBean and HouseBean it holds are also
 * serializable or null. toString prints the flat fields but not Build or House.
 */
package com.selberen.esl.bean.attention;

import com.selberen.esl.bean.build.BuildBean;
import com.selberen.esl.bean.house.HouseBean;

import java.io.Serializable;

public class UserInfoBean implements Serializable{

    private String Guid;
    private String LoginName;
    private String UserName;
    private String PassWord;
    private String IdCard;
    /**
     * Birthday, LastVisit and CreateTime are Strings, so no date parsing or format check happens
     * in this class.
     */
    private String Birthday;
    private String Address;
    private String ImgUrl;
    private String Gender;
    private String Mobile;
    /**
     * A plain int with no increment method here; callers set the new count through setLogOnCount,
     * and it reads 0 when never set.
     */
    private int LogOnCount;
    private String LastVisit;
    private String CreateTime;
    /**
     * IP is kept as text, with no format check.
     */
    private String IP;
    private String Remark;
    /**
     * IsDelete, DataID and CompanyId are ints, so they read 0 when never set and cannot hold null.
     */
    private int IsDelete;
    private int DataID;
    /**
     * UserType is a String, not an enum, so any text is accepted.
     */
    private String UserType;
    private int CompanyId;
    private String OrgLevels;
    private String CityLevels;
    /**
     * CreateUserInfoID is a String ID, matching the field of the same name in the address list and
     * attention records.
     */
    private String CreateUserInfoID;
    /**
     * Build and House hold references to other beans; the setters store the given object itself,
     * so changes made through the caller's reference also show up here.
     */
    private BuildBean Build;
    private HouseBean House;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public int getLogOnCount() {
        return LogOnCount;
    }

    public void setLogOnCount(int LogOnCount) {
        this.LogOnCount = LogOnCount;
    }

    public String getLastVisit() {
        return LastVisit;
    }

    public void setLastVisit(String LastVisit) {
        this.LastVisit = LastVisit;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getDataID() {
        return DataID;
    }

    public void setDataID(int DataID) {
        this.DataID = DataID;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public BuildBean getBuild() {
        return Build;
    }

    public void setBuild(BuildBean Build) {
        this.Build = Build;
    }

    public HouseBean getHouse() {
        return House;
    }

    public void setHouse(HouseBean House) {
        this.House = House;
    }

    /**
     * Lists the twenty-two flat fields in declaration order, quoting Strings but not ints; Build
     * and House are left out, so printing a user never calls BuildBean or HouseBean toString. For
     * example, a user with only LoginName "a" set prints LoginName='a', with the other Strings as
     * 'null' and the ints as 0.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "Guid='" + Guid + '\'' +
                ", LoginName='" + LoginName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", IdCard='" + IdCard + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", Address='" + Address + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", Gender='" + Gender + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", LogOnCount=" + LogOnCount +
                ", LastVisit='" + LastVisit + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", IP='" + IP + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsDelete=" + IsDelete +
                ", DataID=" + DataID +
                ", UserType='" + UserType + '\'' +
                ", CompanyId=" + CompanyId +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                '}';
    }
}
