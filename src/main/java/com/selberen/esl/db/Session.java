package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户成功登陆之后保存的对于的数据库实体
 */
@Entity
public class Session {
    @Id
    private Long id;
    private String Key;
    private String Guid;
    private String LoginName;
    private String UserName;
    private String PassWord;
    private String IdCard;
    private String Birthday;
    private String Address;
    private String ImgUrl;
    private String Gender;
    private String Mobile;
    private Integer LogOnCount;
    private String LastVisit;
    private String CreateTime;
    private String IP;
    private String Remark;
    private Integer IsDelete;
    private Integer DataID;
    private String UserType;
    private Integer CompanyId;
    private String OrgLevels;
    private String CityLevels;
    private String CreateUserInfoID;

    @Generated(hash = 1421284436)
    public Session() {
    }

    @Generated(hash = 1799854929)
    public Session(Long id, String Key, String Guid, String LoginName, String UserName, String PassWord, String IdCard, String Birthday, String Address, String ImgUrl, String Gender, String Mobile, Integer LogOnCount, String LastVisit, String CreateTime, String IP, String Remark, Integer IsDelete, Integer DataID, String UserType, Integer CompanyId, String OrgLevels,
                   String CityLevels, String CreateUserInfoID) {
        this.id = id;
        this.Key = Key;
        this.Guid = Guid;
        this.LoginName = LoginName;
        this.UserName = UserName;
        this.PassWord = PassWord;
        this.IdCard = IdCard;
        this.Birthday = Birthday;
        this.Address = Address;
        this.ImgUrl = ImgUrl;
        this.Gender = Gender;
        this.Mobile = Mobile;
        this.LogOnCount = LogOnCount;
        this.LastVisit = LastVisit;
        this.CreateTime = CreateTime;
        this.IP = IP;
        this.Remark = Remark;
        this.IsDelete = IsDelete;
        this.DataID = DataID;
        this.UserType = UserType;
        this.CompanyId = CompanyId;
        this.OrgLevels = OrgLevels;
        this.CityLevels = CityLevels;
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getAddress() {
        return this.Address;
    }

    public String getBirthday() {
        return this.Birthday;
    }

    public String getCityLevels() {
        return this.CityLevels;
    }

    public Integer getCompanyId() {
        return this.CompanyId;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public String getCreateUserInfoID() {
        return this.CreateUserInfoID;
    }

    public Integer getDataID() {
        return this.DataID;
    }

    public String getGender() {
        return this.Gender;
    }

    public String getGuid() {
        return this.Guid;
    }

    public String getIP() {
        return this.IP;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdCard() {
        return this.IdCard;
    }

    public String getImgUrl() {
        return this.ImgUrl;
    }

    public Integer getIsDelete() {
        return this.IsDelete;
    }

    public String getKey() {
        return this.Key;
    }

    public String getLastVisit() {
        return this.LastVisit;
    }

    public Integer getLogOnCount() {
        return this.LogOnCount;
    }

    public String getLoginName() {
        return this.LoginName;
    }

    public String getMobile() {
        return this.Mobile;
    }

    public String getOrgLevels() {
        return this.OrgLevels;
    }

    public String getPassWord() {
        return this.PassWord;
    }

    public String getRemark() {
        return this.Remark;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getUserType() {
        return this.UserType;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setCompanyId(Integer CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setDataID(Integer DataID) {
        this.DataID = DataID;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public void setLastVisit(String LastVisit) {
        this.LastVisit = LastVisit;
    }

    public void setLogOnCount(Integer LogOnCount) {
        this.LogOnCount = LogOnCount;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }
}
