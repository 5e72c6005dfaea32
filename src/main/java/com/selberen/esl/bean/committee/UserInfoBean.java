/*
 * Holds one user record as a Serializable set of mutable fields, each exposed through its own
 * getter and setter, with no validation or derived values. Fields are String, int or Object; the
 * Object ones accept any value, so code reading them must check and cast to the type it expects.
 * UserBean keeps a list of these, and this class's toString prints every field on one line, which
 * is what UserBean's toString shows for each element of that list.
 */
package com.selberen.esl.bean.committee;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's shape; adding,
 * removing or retyping any field changes it, and instances serialized before the change then fail
 * to deserialize with InvalidClassException.
 */
public class UserInfoBean implements Serializable {

    /**
     * These thirteen fields are typed Object, so any value can be stored; serializing the bean
     * throws NotSerializableException if one of them holds an object whose class is not
     * Serializable, while a null is written without trouble.
     */
    private Object Branch;
    private Object Jurisdiction;
    private Object JurisdictionApp;
    private Object Org;
    private Object SystemCategory;
    private Object UserInfo;
    private Object Company;
    private Object Park;
    private Object Build;
    private Object House;
    private Object JurisdictionMenuApp;
    private Object Dictionary;
    private Object AppParkInfo;
    /**
     * From here most fields are String and are returned exactly as given; dates such as
     * WYSignDate, Birthday and LastVisit are kept as text, so no format or range is ever checked.
     */
    private String Major;
    private String FileCode;
    private String CompanyGuid;
    /**
     * The WY and JN groups hold six String fields each with matching suffixes; toString lists both
     * groups in the same order and quotes only their SignDate and CertType values.
     */
    private String WYCertificates;
    private String WYCertName;
    private String WYSignDate;
    private String WYSignOffice;
    private String WYCertType;
    private String WYCertNumber;
    private String JNCertificates;
    private String JNCertName;
    private String JNSignDate;
    private String JNSignOffice;
    private String JNCertType;
    private String JNCertNumber;
    private String Guid;
    private String LoginName;
    private String UserName;
    private String PassWord;
    private String IdCard;
    private String Birthday;
    private String Address;
    /**
     * ImgUrl sits among String fields but is typed Object, so its getter returns Object and needs
     * a cast before it can be used as text.
     */
    private Object ImgUrl;
    private String Gender;
    private String Mobile;
    /**
     * LogOnCount, IsDelete and DataID are int, so each reads 0 until set and can never be null; a
     * missing value and a real 0 look the same.
     */
    private int LogOnCount;
    private String LastVisit;
    private String CreateTime;
    private Object IP;
    private Object Remark;
    private int IsDelete;
    /**
     * CompanyId is Object while CompanyGuid is String, and OrgLevels, CityLevels and
     * CreateUserInfoID are Object here but String in CommitteeInfoBean, so copying them into that
     * bean needs a conversion such as String.valueOf, which turns a null into the text null.
     */
    private Object CompanyId;
    private Object OrgLevels;
    private Object CityLevels;
    private Object CreateUserInfoID;
    private String DYID;
    private String Cert;

    /**
     * OrgID and ParkID are String IDs beside the Object-typed Org and Park fields; each is set on
     * its own, and nothing here keeps an ID in step with its object.
     */
    private String OrgID;
    private Object CompanyName;
    private String ParkID;
    private String HouseID;
    private int DataID;
    private String UserType;
    private Object UserInfoDetail;
    private String Duties;
    private String Education;
    private String Position;
    private String ContractTime;
    private String Key;
    private String QualificationID;
    private String JurisdictionName;
    private String DutiesName;
    private String PositionName;
    private Object BranchName;
    private  Object OrgType;

    /**
     * Getters return the stored reference unchanged, so for Object fields the caller receives the
     * very object held here and any change made to it is seen by this bean.
     */
    public String getAddress() {
        return Address;
    }

    public Object getAppParkInfo() {
        return AppParkInfo;
    }

    public String getBirthday() {
        return Birthday;
    }

    public Object getBranch() {
        return Branch;
    }

    public Object getBranchName() {
        return BranchName;
    }

    public Object getBuild() {
        return Build;
    }

    public String getCert() {
        return Cert;
    }

    public Object getCityLevels() {
        return CityLevels;
    }

    public Object getCompany() {
        return Company;
    }

    public String getCompanyGuid() {
        return CompanyGuid;
    }

    public Object getCompanyId() {
        return CompanyId;
    }

    public Object getCompanyName() {
        return CompanyName;
    }

    public String getContractTime() {
        return ContractTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public Object getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    /**
     * Under JavaBeans naming, a name after get that starts with two capitals keeps its case, so
     * this property is named DYID, as are IP and the WY and JN ones, while getGuid yields the
     * property guid rather than the field name Guid.
     */
    public String getDYID() {
        return DYID;
    }

    public int getDataID() {
        return DataID;
    }

    public Object getDictionary() {
        return Dictionary;
    }

    public String getDuties() {
        return Duties;
    }

    public String getDutiesName() {
        return DutiesName;
    }

    public String getEducation() {
        return Education;
    }

    public String getFileCode() {
        return FileCode;
    }

    public String getGender() {
        return Gender;
    }

    public String getGuid() {
        return Guid;
    }

    public Object getHouse() {
        return House;
    }

    public String getHouseID() {
        return HouseID;
    }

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

    public String getJNCertName() {
        return JNCertName;
    }

    public String getJNCertNumber() {
        return JNCertNumber;
    }

    public String getJNCertType() {
        return JNCertType;
    }

    public String getJNCertificates() {
        return JNCertificates;
    }

    public String getJNSignDate() {
        return JNSignDate;
    }

    public String getJNSignOffice() {
        return JNSignOffice;
    }

    public Object getJurisdiction() {
        return Jurisdiction;
    }

    public Object getJurisdictionApp() {
        return JurisdictionApp;
    }

    public Object getJurisdictionMenuApp() {
        return JurisdictionMenuApp;
    }

    public String getJurisdictionName() {
        return JurisdictionName;
    }

    public String getKey() {
        return Key;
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

    public String getMajor() {
        return Major;
    }

    public String getMobile() {
        return Mobile;
    }

    public Object getOrg() {
        return Org;
    }

    public String getOrgID() {
        return OrgID;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public Object getOrgType() {
        return OrgType;
    }

    public Object getPark() {
        return Park;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getPassWord() {
        return PassWord;
    }

    public String getPosition() {
        return Position;
    }

    public String getPositionName() {
        return PositionName;
    }

    public String getQualificationID() {
        return QualificationID;
    }

    public Object getRemark() {
        return Remark;
    }

    public Object getSystemCategory() {
        return SystemCategory;
    }

    public Object getUserInfo() {
        return UserInfo;
    }

    public Object getUserInfoDetail() {
        return UserInfoDetail;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public String getWYCertName() {
        return WYCertName;
    }

    public String getWYCertNumber() {
        return WYCertNumber;
    }

    public String getWYCertType() {
        return WYCertType;
    }

    public String getWYCertificates() {
        return WYCertificates;
    }

    public String getWYSignDate() {
        return WYSignDate;
    }

    public String getWYSignOffice() {
        return WYSignOffice;
    }

    /**
     * Setters store the value as given, with no trimming, null check or format check, and
     * overwrite any earlier value.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setAppParkInfo(Object appParkInfo) {
        AppParkInfo = appParkInfo;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setBranch(Object branch) {
        Branch = branch;
    }

    public void setBranchName(Object branchName) {
        BranchName = branchName;
    }

    public void setBuild(Object build) {
        Build = build;
    }

    public void setCert(String cert) {
        Cert = cert;
    }

    public void setCityLevels(Object cityLevels) {
        CityLevels = cityLevels;
    }

    /**
     * Object setters accept any type, such as a String or a Map; nothing rejects a value, so a
     * wrong type only surfaces later as a ClassCastException when a reader casts it.
     */
    public void setCompany(Object company) {
        Company = company;
    }

    public void setCompanyGuid(String companyGuid) {
        CompanyGuid = companyGuid;
    }

    public void setCompanyId(Object companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(Object companyName) {
        CompanyName = companyName;
    }

    public void setContractTime(String contractTime) {
        ContractTime = contractTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(Object createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    /**
     * The this. is required because the parameter has the field's exact name; a bare DYID = DYID
     * would assign the parameter to itself and leave the field null.
     */
    public void setDYID(String DYID) {
        this.DYID = DYID;
    }

    /**
     * No range check: negative or zero values are stored as given.
     */
    public void setDataID(int dataID) {
        DataID = dataID;
    }

    public void setDictionary(Object dictionary) {
        Dictionary = dictionary;
    }

    public void setDuties(String duties) {
        Duties = duties;
    }

    public void setDutiesName(String dutiesName) {
        DutiesName = dutiesName;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public void setFileCode(String fileCode) {
        FileCode = fileCode;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHouse(Object house) {
        House = house;
    }

    public void setHouseID(String houseID) {
        HouseID = houseID;
    }

    /**
     * Same shadowing as setDYID: the parameter IP hides the field, so the assignment must go
     * through this.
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

    /**
     * Any int is accepted; no set of allowed values is enforced here.
     */
    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    /**
     * Every JN and WY setter names its parameter exactly like its field, so each depends on this.
     * to reach the field; a setter written without it would silently leave the field unchanged.
     */
    public void setJNCertName(String JNCertName) {
        this.JNCertName = JNCertName;
    }

    public void setJNCertNumber(String JNCertNumber) {
        this.JNCertNumber = JNCertNumber;
    }

    public void setJNCertType(String JNCertType) {
        this.JNCertType = JNCertType;
    }

    public void setJNCertificates(String JNCertificates) {
        this.JNCertificates = JNCertificates;
    }

    public void setJNSignDate(String JNSignDate) {
        this.JNSignDate = JNSignDate;
    }

    public void setJNSignOffice(String JNSignOffice) {
        this.JNSignOffice = JNSignOffice;
    }

    public void setJurisdiction(Object jurisdiction) {
        Jurisdiction = jurisdiction;
    }

    public void setJurisdictionApp(Object jurisdictionApp) {
        JurisdictionApp = jurisdictionApp;
    }

    public void setJurisdictionMenuApp(Object jurisdictionMenuApp) {
        JurisdictionMenuApp = jurisdictionMenuApp;
    }

    public void setJurisdictionName(String jurisdictionName) {
        JurisdictionName = jurisdictionName;
    }

    public void setKey(String key) {
        Key = key;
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

    public void setMajor(String major) {
        Major = major;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setOrg(Object org) {
        Org = org;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setOrgType(Object orgType) {
        OrgType = orgType;
    }

    /**
     * Unlike CommitteeInfoBean, whose Park field is typed com.selberen.esl.db.Park, this Park is
     * Object, so a Park from that bean can be stored here but needs a cast when read back.
     */
    public void setPark(Object park) {
        Park = park;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public void setQualificationID(String qualificationID) {
        QualificationID = qualificationID;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public void setSystemCategory(Object systemCategory) {
        SystemCategory = systemCategory;
    }

    public void setUserInfo(Object userInfo) {
        UserInfo = userInfo;
    }

    public void setUserInfoDetail(Object userInfoDetail) {
        UserInfoDetail = userInfoDetail;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setWYCertName(String WYCertName) {
        this.WYCertName = WYCertName;
    }

    public void setWYCertNumber(String WYCertNumber) {
        this.WYCertNumber = WYCertNumber;
    }

    public void setWYCertType(String WYCertType) {
        this.WYCertType = WYCertType;
    }

    public void setWYCertificates(String WYCertificates) {
        this.WYCertificates = WYCertificates;
    }

    public void setWYSignDate(String WYSignDate) {
        this.WYSignDate = WYSignDate;
    }

    public void setWYSignOffice(String WYSignOffice) {
        this.WYSignOffice = WYSignOffice;
    }

    /**
     * Prints every field on one line, in an order that differs from declaration order. Values are
     * joined with +, so a null prints as the word null, and where the code wraps a value in single
     * quotes a null prints as 'null'; for example, an unset Key gives Key='null' while an unset
     * Major gives Major=null.
     */
    @Override
    public String toString() {
        // Object fields are rendered by their own toString, so the text depends on whatever object
        // they hold; a class without an override prints as its name and hash code.
        return "UserInfoBean{" +
                "Key='" + Key + '\'' +
                ", QualificationID='" + QualificationID + '\'' +
                ", BranchName=" + BranchName +
                ", JurisdictionName='" + JurisdictionName + '\'' +
                ", OrgID='" + OrgID + '\'' +
                ", CompanyGuid='" + CompanyGuid + '\'' +
                ", CompanyName=" + CompanyName +
                ", ParkID='" + ParkID + '\'' +
                ", HouseID='" + HouseID + '\'' +
                ", OrgType=" + OrgType +
                ", Branch=" + Branch +
                ", Jurisdiction=" + Jurisdiction +
                ", JurisdictionApp=" + JurisdictionApp +
                ", Org=" + Org +
                ", SystemCategory=" + SystemCategory +
                ", UserInfo=" + UserInfo +
                ", Company=" + Company +
                ", Park=" + Park +
                ", Build=" + Build +
                ", House=" + House +
                ", JurisdictionMenuApp=" + JurisdictionMenuApp +
                ", Dictionary=" + Dictionary +
                ", AppParkInfo=" + AppParkInfo +
                ", Major=" + Major +
                ", FileCode=" + FileCode +
                ", ContractTime='" + ContractTime + '\'' +
                ", Position='" + Position + '\'' +
                ", PositionName=" + PositionName +
                ", Education='" + Education + '\'' +
                ", Duties='" + Duties + '\'' +
                ", DutiesName=" + DutiesName +
                ", UserInfoDetail=" + UserInfoDetail +
                ", WYCertificates=" + WYCertificates +
                ", WYCertName=" + WYCertName +
                ", WYSignDate='" + WYSignDate + '\'' +
                ", WYSignOffice=" + WYSignOffice +
                ", WYCertType='" + WYCertType + '\'' +
                ", WYCertNumber=" + WYCertNumber +
                ", JNCertificates=" + JNCertificates +
                ", JNCertName=" + JNCertName +
                ", JNSignDate='" + JNSignDate + '\'' +
                ", JNSignOffice=" + JNSignOffice +
                ", JNCertType='" + JNCertType + '\'' +
                ", JNCertNumber=" + JNCertNumber +
                ", Guid='" + Guid + '\'' +
                ", LoginName='" + LoginName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", IdCard='" + IdCard + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", Address='" + Address + '\'' +
                ", ImgUrl=" + ImgUrl +
                ", Gender='" + Gender + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", LogOnCount=" + LogOnCount +
                ", LastVisit='" + LastVisit + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", IP=" + IP +
                ", Remark=" + Remark +
                ", IsDelete=" + IsDelete +
                ", DataID=" + DataID +
                ", UserType='" + UserType + '\'' +
                ", CompanyId=" + CompanyId +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels=" + CityLevels +
                ", CreateUserInfoID=" + CreateUserInfoID +
                ", DYID='" + DYID + '\'' +
                ", Cert=" + Cert +
                '}';
    }
}
