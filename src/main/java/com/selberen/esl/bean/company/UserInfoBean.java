/*
 * Holds a flat, mutable record of 29 values with exactly one public getter and one public setter
 * per field and no other logic. Eleven fields are typed String or int, while most of the rest are
 * typed Object, so they accept and return a value of any type and callers must cast on read.
 * Nothing is validated or derived, and setter order does not matter.
 */
package com.selberen.esl.bean.company;

/**
 * Unlike QualificationBean this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream, directly or as a field of a serializable object, throws
 * NotSerializableException.
 */
public class UserInfoBean {

    private String UserType;
    private String UserName;
    private String Mobile;
    private String Gender;
    private String Address;
    private int IsDelete;
    private String Birthday;
    private String PassWord;
    private String CreateTime;
    private String Guid;
    private String IdCard;

    private String DYID;
    /**
     * Object-typed fields keep whatever reference is set; reading one back needs a cast, and
     * casting to the wrong type throws ClassCastException at the caller.
     */
    private Object UpdateTime;
    /**
     * Defaults to 0 when never set, while the Object fields default to null.
     */
    private int DataID;
    private Object CompanyId;
    private Object CityLevels;
    private Object OrgLevels;
    private Object LoginName;
    private Object ImgUrl;
    private Object IP;
    private Object Remark;
    private Object IsPassed;
    private Object LastVisit;
    private Object LogOnCount;
    private Object WYID;
    private Object UpdateUserInfoID;
    private Object CreateUserInfoID;
    private Object Unionid;
    private Object Cert;

    public String getAddress() {
        return Address;
    }

    public String getBirthday() {
        return Birthday;
    }

    /**
     * Returns the same reference that was set, so if that object is mutable, changes made through
     * it by any holder are visible through this bean too.
     */
    public Object getCert() {
        return Cert;
    }

    public Object getCityLevels() {
        return CityLevels;
    }

    public Object getCompanyId() {
        return CompanyId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public Object getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getDYID() {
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

    /**
     * Since the name is all capitals, bean introspection reports the property as "IP", not "iP".
     */
    public Object getIP() {
        return IP;
    }

    public String getIdCard() {
        return IdCard;
    }

    public Object getImgUrl() {
        return ImgUrl;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public Object getIsPassed() {
        return IsPassed;
    }

    public Object getLastVisit() {
        return LastVisit;
    }

    public Object getLogOnCount() {
        return LogOnCount;
    }

    public Object getLoginName() {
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

    public Object getUnionid() {
        return Unionid;
    }

    /**
     * Typed Object while getCreateTime returns String, so the two can hold values of different
     * types and cannot be compared without a cast.
     */
    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public Object getWYID() {
        return WYID;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setCert(Object cert) {
        Cert = cert;
    }

    public void setCityLevels(Object cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCompanyId(Object companyId) {
        CompanyId = companyId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(Object createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setDYID(String DYID) {
        this.DYID = DYID;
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

    /**
     * The parameter shadows the field, so "this." is required for the assignment to reach the
     * field.
     */
    public void setIP(Object IP) {
        this.IP = IP;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public void setImgUrl(Object imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsPassed(Object isPassed) {
        IsPassed = isPassed;
    }

    public void setLastVisit(Object lastVisit) {
        LastVisit = lastVisit;
    }

    public void setLogOnCount(Object logOnCount) {
        LogOnCount = logOnCount;
    }

    public void setLoginName(Object loginName) {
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

    public void setUnionid(Object unionid) {
        Unionid = unionid;
    }

    /**
     * Accepts a value of any type and stores it without conversion.
     */
    public void setUpdateTime(Object updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(Object updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Same shadowing as setIP: dropping "this." would leave the field unchanged.
     */
    public void setWYID(Object WYID) {
        this.WYID = WYID;
    }
}
