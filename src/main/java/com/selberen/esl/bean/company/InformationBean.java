/*
 * Holds a flat company information record as mutable properties: names and identifiers, location
 * by province, city and district, registration and licence details, the legal person, contact
 * data, and bookkeeping such as create and update times and delete and pass flags. Each getter
 * returns one field and each setter overwrites one field; no field is derived from another and no
 * value is checked. Unlike the neighbouring beans it does not implement Serializable, so Java
 * object streams cannot write it. InformationResultsBean carries one instance of it as Results.
 */
package com.selberen.esl.bean.company;

/**
 * Field names keep their mixed capitalization, and each accessor pairs with the field of its own
 * spelling, e.g. getCount reads Count while getCityId reads cityId.
 */
public class InformationBean {

    /**
     * Fields typed Object, such as Acreage and Adresse, accept a value of any type; a reader must
     * test the runtime type before casting, and fields never set stay null.
     */
    private Object Acreage;
    private Object Adresse;
    /**
     * BusinessStart and BusinessEnd are plain strings, so any ordering or range check between them
     * needs parsing by the caller.
     */
    private String BusinessEnd;
    private String BusinessStart;
    private String CategoryID;
    private Object CategoryName;
    private Object CertNumber;
    /**
     * Location is kept three ways: a Guid string and a name per level here, and an int id per
     * level further down; the setters keep no link between them, so changing one leaves the others
     * as they were.
     */
    private String CityGuid;
    private String CityLevels;
    private String CityName;
    private String CodeID;
    /**
     * Primitive ints such as Count and DataID start at 0, so an unset value cannot be told apart
     * from a real zero.
     */
    private int Count;
    private String CreateTime;
    private String CreateUserInfoID;
    private Object CreateUserInfoName;
    private String DIQuName;
    private int DataID;
    private String DistrictGuid;
    private String DistrictName;
    private String Guid;
    /**
     * IsDelete and isPassed are int flags with no range enforced; any int the setter receives is
     * kept.
     */
    private int IsDelete;
    private String LevelName;
    private Object Levels;
    private Object LoginName;
    private String Mobile;
    private String Name;
    private String Nature;
    private String NatureName;
    private String OrgID;
    private String OrgLevels;
    private Object PassWord;
    /**
     * PoliceList is typed Object rather than a collection type, so a caller must cast it before
     * iterating.
     */
    private Object PoliceList;
    private String ProvinceGuid;
    private String ProvinceName;
    private String QualificationID;
    private Object QualifyLevelName;
    private String Scale;
    private String UpdateDate;
    private Object UserName;
    private String businessInfo;
    /**
     * cityId, districtId and provinceId read 0 until set.
     */
    private int cityId;
    private String comAddr;
    private String comManager;
    private String contacts;
    private int districtId;
    private String email;
    private String fax;
    private String foundDate;
    private int isPassed;
    /**
     * The five legal-person fields are independent strings; legalPersonPhone also exists on
     * CompanyInfoBean, but nothing here copies values between the two beans.
     */
    private String legalPerson;
    private String legalPersonCert;
    private String legalPersonCertName;
    private String legalPersonCertNo;
    private String legalPersonPhone;
    /**
     * licenseDate is Object while foundDate and the other dates are Strings, so it may hold a
     * different representation.
     */
    private Object licenseDate;
    private String licenseIssueDept;
    private String licenseNum;
    private String limitTime;
    private String phone;
    private int provinceId;
    private String regAddr;
    /**
     * regCurrencyType and regCurrencyTypeName are set separately; nothing keeps the name in step
     * with the type.
     */
    private String regCurrencyType;
    private String regCurrencyTypeName;
    /**
     * A double that starts at 0.0, so an unset capital reads the same as a real zero.
     */
    private double registeCapital;
    /**
     * streetId is Object, unlike the int ids for the other levels, so it may be null.
     */
    private Object streetId;
    private String summary;
    private String systemType;
    private String telNumber;
    private String webSite;
    private String zipCode;

    public Object getAcreage() {
        return Acreage;
    }

    /**
     * Returns the stored reference, so a mutable object placed here can be changed through any
     * holder of it.
     */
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

    public Object getCategoryName() {
        return CategoryName;
    }

    public Object getCertNumber() {
        return CertNumber;
    }

    public String getCityGuid() {
        return CityGuid;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCodeID() {
        return CodeID;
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

    /**
     * Returns the int directly; 0 means either never set or an actual count of zero.
     */
    public int getCount() {
        return Count;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public Object getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public String getDIQuName() {
        return DIQuName;
    }

    public int getDataID() {
        return DataID;
    }

    public String getDistrictGuid() {
        return DistrictGuid;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return DistrictName;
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

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonCert() {
        return legalPersonCert;
    }

    public String getLegalPersonCertName() {
        return legalPersonCertName;
    }

    public String getLegalPersonCertNo() {
        return legalPersonCertNo;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getLevelName() {
        return LevelName;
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

    public Object getLoginName() {
        return LoginName;
    }

    public String getMobile() {
        return Mobile;
    }

    /**
     * Returns null if no name was ever set.
     */
    public String getName() {
        return Name;
    }

    public String getNature() {
        return Nature;
    }

    public String getNatureName() {
        return NatureName;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public Object getPassWord() {
        return PassWord;
    }

    public String getPhone() {
        return phone;
    }

    public Object getPoliceList() {
        return PoliceList;
    }

    public String getProvinceGuid() {
        return ProvinceGuid;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getQualificationID() {
        return QualificationID;
    }

    public Object getQualifyLevelName() {
        return QualifyLevelName;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public String getRegCurrencyType() {
        return regCurrencyType;
    }

    public String getRegCurrencyTypeName() {
        return regCurrencyTypeName;
    }

    /**
     * Returns 0.0 if never set.
     */
    public double getRegisteCapital() {
        return registeCapital;
    }

    public String getScale() {
        return Scale;
    }

    public Object getStreetId() {
        return streetId;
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

    public Object getUserName() {
        return UserName;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Setters overwrite without checks; passing null to an Object or String setter clears that
     * field, while the int and double setters cannot express an absent value.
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

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setBusinessStart(String businessStart) {
        BusinessStart = businessStart;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCategoryName(Object categoryName) {
        CategoryName = categoryName;
    }

    public void setCertNumber(Object certNumber) {
        CertNumber = certNumber;
    }

    public void setCityGuid(String cityGuid) {
        CityGuid = cityGuid;
    }

    /**
     * The parameter shares the field's name, so the this qualifier is what makes the assignment
     * reach the field; without it the parameter would be assigned to itself.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setCodeID(String codeID) {
        CodeID = codeID;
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

    /**
     * Any int is accepted, negative values included.
     */
    public void setCount(int count) {
        Count = count;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setCreateUserInfoName(Object createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    /**
     * Here too the parameter shadows the field, so the this qualifier is required.
     */
    public void setDIQuName(String DIQuName) {
        this.DIQuName = DIQuName;
    }

    public void setDataID(int dataID) {
        DataID = dataID;
    }

    public void setDistrictGuid(String districtGuid) {
        DistrictGuid = districtGuid;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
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

    /**
     * No format check: any string, empty or null, becomes the Guid.
     */
    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsPassed(int isPassed) {
        this.isPassed = isPassed;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonCert(String legalPersonCert) {
        this.legalPersonCert = legalPersonCert;
    }

    public void setLegalPersonCertName(String legalPersonCertName) {
        this.legalPersonCertName = legalPersonCertName;
    }

    public void setLegalPersonCertNo(String legalPersonCertNo) {
        this.legalPersonCertNo = legalPersonCertNo;
    }

    /**
     * Independent of CompanyInfoBean.setLegalPersonPhone; setting one bean leaves the other
     * unchanged.
     */
    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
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

    public void setLoginName(Object loginName) {
        LoginName = loginName;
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

    public void setNatureName(String natureName) {
        NatureName = natureName;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setPassWord(Object passWord) {
        PassWord = passWord;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliceList(Object policeList) {
        PoliceList = policeList;
    }

    public void setProvinceGuid(String provinceGuid) {
        ProvinceGuid = provinceGuid;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setQualificationID(String qualificationID) {
        QualificationID = qualificationID;
    }

    public void setQualifyLevelName(Object qualifyLevelName) {
        QualifyLevelName = qualifyLevelName;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public void setRegCurrencyType(String regCurrencyType) {
        this.regCurrencyType = regCurrencyType;
    }

    public void setRegCurrencyTypeName(String regCurrencyTypeName) {
        this.regCurrencyTypeName = regCurrencyTypeName;
    }

    /**
     * NaN, infinities and negative values are stored unchanged.
     */
    public void setRegisteCapital(double registeCapital) {
        this.registeCapital = registeCapital;
    }

    public void setScale(String scale) {
        Scale = scale;
    }

    /**
     * Accepts any object type, or null.
     */
    public void setStreetId(Object streetId) {
        this.streetId = streetId;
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

    public void setUserName(Object userName) {
        UserName = userName;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    /**
     * Like each setter here, it touches only its own field.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
