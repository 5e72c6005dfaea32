/*
 * Describes the user who published a listing, as held in FangChanInfoBean's CreateUserInfo field:
 * login and profile data, visit counters and the same metadata fields the other beans carry. It is
 * a Serializable mutable bean with only field-for-field getters and setters. Several fields are
 * typed Object, so the bean takes whatever value a caller supplies for them.
 */
package com.selberen.esl.bean.fangchan;

import java.io.Serializable;

//发布人
public class CreateUserInfoBean implements Serializable {
	/**
	 * Address, Birthday, Cert, CompanyId, DYID, IP, IsPassed, OrgLevels, Remark, UserType and WYID
	 * are typed Object. Code reading them must check the runtime type before casting, because
	 * their setters accept any value, null included.
	 */
	private Object Address;
    private Object Birthday;
    private Object Cert;
    private String CityLevels;
    private Object CompanyId;
    private String CreateTime;
    private String CreateUserInfoID;
    private Object DYID;
    /**
     * DataID and LogOnCount are ints and read 0 when never set.
     */
    private int DataID;
    private String Gender;
    private String Guid;
    private Object IP;
    private String IdCard;
    private String ImgUrl;
    private int IsDelete;
    private Object IsPassed;
    private String LastVisit;
    private int LogOnCount;
    private String LoginName;
    private String Mobile;
    /**
     * OrgLevels is Object here, while BuildingInfoBean and HouseInfoBean type it as String, so
     * values can't pass between them without a cast or conversion.
     */
    private Object OrgLevels;
    /**
     * PassWord is an ordinary non-transient field. It is part of the Serializable form, and
     * getPassWord returns it as stored.
     */
    private String PassWord;
    private Object Remark;
    private String UserName;
    private Object UserType;
    private Object WYID;
    
	public Object getAddress() {
		return Address;
	}
	public Object getBirthday() {
		return Birthday;
	}
	public Object getCert() {
		return Cert;
	}
	public String getCityLevels() {
		return CityLevels;
	}
	public Object getCompanyId() {
		return CompanyId;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public String getCreateUserInfoID() {
		return CreateUserInfoID;
	}
	public Object getDYID() {
		return DYID;
	}
	public int getDataID() {
		return DataID;
	}
	public String getGender() {
		return Gender;
	}
	public String getGuid() {
		return Guid;
	}
	public Object getIP() {
		return IP;
	}
	public String getIdCard() {
		return IdCard;
	}
	public String getImgUrl() {
		return ImgUrl;
	}
	public int getIsDelete() {
		return IsDelete;
	}
	public Object getIsPassed() {
		return IsPassed;
	}
	public String getLastVisit() {
		return LastVisit;
	}
	public int getLogOnCount() {
		return LogOnCount;
	}
	public String getLoginName() {
		return LoginName;
	}
	public String getMobile() {
		return Mobile;
	}
	public Object getOrgLevels() {
		return OrgLevels;
	}
	public String getPassWord() {
		return PassWord;
	}
	public Object getRemark() {
		return Remark;
	}
	public String getUserName() {
		return UserName;
	}
	public Object getUserType() {
		return UserType;
	}
	public Object getWYID() {
		return WYID;
	}
	public void setAddress(Object address) {
		Address = address;
	}
	public void setBirthday(Object birthday) {
		Birthday = birthday;
	}
	public void setCert(Object cert) {
		Cert = cert;
	}
	public void setCityLevels(String cityLevels) {
		CityLevels = cityLevels;
	}
	public void setCompanyId(Object companyId) {
		CompanyId = companyId;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setCreateUserInfoID(String createUserInfoID) {
		CreateUserInfoID = createUserInfoID;
	}
	/**
	 * The setter parameters dYID and iP only mirror the field names; each setter stores its
	 * argument unchanged.
	 */
	public void setDYID(Object dYID) {
		DYID = dYID;
	}
	public void setDataID(int dataID) {
		DataID = dataID;
	}
	public void setGender(String gender) {
		Gender = gender;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setIP(Object iP) {
		IP = iP;
	}
	public void setIdCard(String idCard) {
		IdCard = idCard;
	}
	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}
	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}
	public void setIsPassed(Object isPassed) {
		IsPassed = isPassed;
	}
	public void setLastVisit(String lastVisit) {
		LastVisit = lastVisit;
	}
	public void setLogOnCount(int logOnCount) {
		LogOnCount = logOnCount;
	}
	public void setLoginName(String loginName) {
		LoginName = loginName;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public void setOrgLevels(Object orgLevels) {
		OrgLevels = orgLevels;
	}
	public void setPassWord(String passWord) {
		PassWord = passWord;
	}
	public void setRemark(Object remark) {
		Remark = remark;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public void setUserType(Object userType) {
		UserType = userType;
	}
	public void setWYID(Object wYID) {
		WYID = wYID;
	}
}
