/*
 * Holds one organisation's record as a flat set of private fields, each with its own getter and
 * setter and no validation, conversion or derived values. A setter stores exactly the reference or
 * number it is given, and the matching getter returns it, so null, empty or malformed strings pass
 * straight through. Dates and times are kept as plain strings or untyped objects rather than
 * parsed date types. Instances sit inside TenderInfoBean through its Company field and are
 * serialized along with it.
 */
package com.selberen.esl.bean.tender;

import java.io.Serializable;

/**
 * @name CompanyBean.java
 * @desc 单位基本信息
 */
public class CompanyBean implements Serializable {

    /**
     * Declared as Object, so any value type can be stored and readers must check or cast the
     * runtime type themselves; the same holds for Adresse, Latitude, Levels, Longitude,
     * UpdateTime, UpdateUserInfoID and licenseDate. Because the class is Serializable, whatever is
     * stored in these must itself be serializable, or Java serialization of the bean throws
     * NotSerializableException.
     */
    private Object Acreage;
    private Object Adresse;
    /**
     * The business period bounds are raw text: no date format is enforced and nothing checks that
     * the start comes before the end.
     */
    private String BusinessEnd;
    private String BusinessStart;
    private String CategoryID;
    private String CityLevels;
    /**
     * Creation time is text, while UpdateTime is Object and UpdateDate is text again, so the two
     * update values are stored independently and nothing keeps them consistent.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private String Guid;
    /**
     * Primitive int flag, so a bean that never had setIsDelete called reads 0, and 0 cannot be
     * told apart from a value that was never set; isPassed behaves the same way.
     */
    private int IsDelete;
    private Object Latitude;
    private Object Levels;
    private Object Longitude;
    private String Mobile;
    private String Name;
    private String Nature;
    private String OrgLevels;
    private String Scale;
    private String UpdateDate;
    private Object UpdateTime;
    private Object UpdateUserInfoID;
    /**
     * From here on the fields start in lowercase, unlike the capitalised ones above; their setters
     * need this. because the parameter has the same name as the field, whereas the capitalised
     * fields are assigned without a qualifier.
     */
    private String businessInfo;
    private String comAddr;
    private String comManager;
    private String contacts;
    private String email;
    private String fax;
    private String foundDate;
    private int isPassed;
    private String legalPerson;
    private String legalPersonCert;
    private String legalPersonCertNo;
    private String legalPersonPhone;
    private Object licenseDate;
    private String licenseIssueDept;
    private String licenseNum;
    private String limitTime;
    private String phone;
    private String regAddr;
    private String regCurrencyType;
    /**
     * Registered capital is an int, so it defaults to 0 and holds only whole values up to
     * 2147483647; the currency is not attached to the number and sits separately as text in
     * regCurrencyType.
     */
    private int registeCapital;
    private String summary;
    private String systemType;
    private String telNumber;
    private String webSite;
    private String zipCode;

    /**
     * Getters return the stored reference itself, so a caller that gets an Object-typed field and
     * mutates it changes what this bean holds.
     */
    public Object getAcreage() {
        return Acreage;
    }

    public Object getAdresse() {
        return Adresse;
    }

    public String getBusinessEnd() {
        return BusinessEnd;
    }

    public String getBusinessInfo() {
        return businessInfo;
    }

    public String getBusinessStart() {
        return BusinessStart;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getComAddr() {
        return comAddr;
    }

    public String getComManager() {
        return comManager;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getFoundDate() {
        return foundDate;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsPassed() {
        return isPassed;
    }

    public Object getLatitude() {
        return Latitude;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonCert() {
        return legalPersonCert;
    }

    public String getLegalPersonCertNo() {
        return legalPersonCertNo;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public Object getLevels() {
        return Levels;
    }

    public Object getLicenseDate() {
        return licenseDate;
    }

    public String getLicenseIssueDept() {
        return licenseIssueDept;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public Object getLongitude() {
        return Longitude;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getNature() {
        return Nature;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public String getRegCurrencyType() {
        return regCurrencyType;
    }

    public int getRegisteCapital() {
        return registeCapital;
    }

    public String getScale() {
        return Scale;
    }

    public String getSummary() {
        return summary;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * The assignment works without this. only because the field Acreage differs in case from the
     * parameter acreage; renaming either to match would make the line assign the parameter to
     * itself and leave the field unchanged, and the other capitalised setters depend on the same
     * rule.
     */
    public void setAcreage(Object acreage) {
        Acreage = acreage;
    }

    public void setAdresse(Object adresse) {
        Adresse = adresse;
    }

    public void setBusinessEnd(String businessEnd) {
        BusinessEnd = businessEnd;
    }

    /**
     * Here this. is required, since the parameter shadows the lowercase field of the same name.
     */
    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setBusinessStart(String businessStart) {
        BusinessStart = businessStart;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setComAddr(String comAddr) {
        this.comAddr = comAddr;
    }

    public void setComManager(String comManager) {
        this.comManager = comManager;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    /**
     * Any int is accepted; nothing limits the flag to 0 and 1.
     */
    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsPassed(int isPassed) {
        this.isPassed = isPassed;
    }

    public void setLatitude(Object latitude) {
        Latitude = latitude;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonCert(String legalPersonCert) {
        this.legalPersonCert = legalPersonCert;
    }

    public void setLegalPersonCertNo(String legalPersonCertNo) {
        this.legalPersonCertNo = legalPersonCertNo;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public void setLevels(Object levels) {
        Levels = levels;
    }

    public void setLicenseDate(Object licenseDate) {
        this.licenseDate = licenseDate;
    }

    public void setLicenseIssueDept(String licenseIssueDept) {
        this.licenseIssueDept = licenseIssueDept;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLongitude(Object longitude) {
        Longitude = longitude;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNature(String nature) {
        Nature = nature;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public void setRegCurrencyType(String regCurrencyType) {
        this.regCurrencyType = regCurrencyType;
    }

    /**
     * Negative or zero capital is stored as given, with no range check.
     */
    public void setRegisteCapital(int registeCapital) {
        this.registeCapital = registeCapital;
    }

    public void setScale(String scale) {
        Scale = scale;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public void setUpdateTime(Object updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(Object updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
