/*
 * Holds a flat, mutable record of 49 values, each in its own private field with exactly one public
 * getter and one public setter that read or write the field directly. No method checks, converts
 * or derives anything, and no field depends on another, so setters can be called in any order and
 * any number of times, with the last write winning. Values arrive only through the setters or the
 * no-argument default constructor, which leaves every field at its Java default. The class
 * implements Serializable, so a filled instance can be written with ObjectOutputStream together
 * with all its fields.
 */
package com.selberen.esl.bean.company;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and streams written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class QualificationBean implements Serializable {

    /**
     * None of the fields is initialised, so on a fresh instance every String reads back null,
     * every int reads 0 and the double reads 0.0. Field names start upper case, while the
     * getter-derived property names start lower case, so code matching by field name sees
     * "CompanyLicense" where code matching by accessor sees "companyLicense".
     */
    private String CompanyLicense;
    private String CompanyName;
    private String Expiration;
    private String QualifyType;
    private String ServiceTime;
    /**
     * Stored as a binary double, so decimal amounts such as 0.1 are kept only approximately, and
     * equality tests on read-back values can fail.
     */
    private double CompanyCapital;
    private String QualifyLevel;
    private String CertNumber;
    private String Guid;
    private String MoneyType;
    private String EffectDate;
    /**
     * Kept beside the String QualifyLevel, but nothing in this class ties the two together; each
     * changes only through its own setter.
     */
    private int QualifyLevelVal;
    private String CertStatus;
    private String RevokeInfo;
    private String CompanyType;
    private String CompanyLegal;
    /**
     * Nothing here increments this count; it changes only when setPrintCount is called.
     */
    private int PrintCount;
    private String IdCard;
    private String CompanyZip;
    private String Applicant;
    /**
     * MoneyUnit and MoneyType are independent of CompanyCapital; no method combines or scales
     * them.
     */
    private int MoneyUnit;
    private String RevokeDate;
    private String LevelName;
    private String ApplyTime;
    private String ApprovalTime;
    /**
     * These int fields accept any int value through their setters, and an instance that was never
     * set reads 0, which cannot be told apart from an explicit 0.
     */
    private int HasCertify;
    private String CompanyTel;
    private int SerialNumber;
    private int CityId;
    private String FinishTime;
    private String OrgLevels;
    private String CompanyAddr;
    private int ProvinceId;
    /**
     * Because its name starts with two capitals, java.beans.Introspector keeps the property name
     * as "DYID" rather than decapitalising it.
     */
    private String DYID;
    private String CityLevels;
    private String ApprovalGovName;
    private String ChangeOldId;
    private String ApplyStatus;
    private String CreateUserInfoID;
    private int DistrictId;
    private int Status;
    private String Phone;
    private String ApplyContent;
    private int IsChange;
    private int ApprovalLevel;
    private int IsDelete;
    private String CreateTime;
    private String UpdateTime;
    private String UpdateUserInfoID;


    /**
     * Each getter returns the stored reference or value unchanged; Strings are immutable, so a
     * caller cannot change the bean through a returned value.
     */
    public String getApplicant() {
        return Applicant;
    }

    public String getApplyContent() {
        return ApplyContent;
    }

    public String getApplyStatus() {
        return ApplyStatus;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public String getApprovalGovName() {
        return ApprovalGovName;
    }

    public int getApprovalLevel() {
        return ApprovalLevel;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public String getCertNumber() {
        return CertNumber;
    }

    public String getCertStatus() {
        return CertStatus;
    }

    public String getChangeOldId() {
        return ChangeOldId;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCompanyAddr() {
        return CompanyAddr;
    }

    /**
     * Returns 0.0 both when the amount was set to zero and when it was never set.
     */
    public double getCompanyCapital() {
        return CompanyCapital;
    }

    public String getCompanyLegal() {
        return CompanyLegal;
    }

    public String getCompanyLicense() {
        return CompanyLicense;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyTel() {
        return CompanyTel;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public String getCompanyZip() {
        return CompanyZip;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    /**
     * For bean introspection this getter gives the property "DYID", while getApplicant gives
     * "applicant", because the Introspector leaves a name alone when its first two letters are
     * both upper case.
     */
    public String getDYID() {
        return DYID;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public String getEffectDate() {
        return EffectDate;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public String getGuid() {
        return Guid;
    }

    public int getHasCertify() {
        return HasCertify;
    }

    public String getIdCard() {
        return IdCard;
    }

    public int getIsChange() {
        return IsChange;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getLevelName() {
        return LevelName;
    }

    public String getMoneyType() {
        return MoneyType;
    }

    public int getMoneyUnit() {
        return MoneyUnit;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getPhone() {
        return Phone;
    }

    public int getPrintCount() {
        return PrintCount;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public String getQualifyLevel() {
        return QualifyLevel;
    }

    public int getQualifyLevelVal() {
        return QualifyLevelVal;
    }

    public String getQualifyType() {
        return QualifyType;
    }

    public String getRevokeDate() {
        return RevokeDate;
    }

    public String getRevokeInfo() {
        return RevokeInfo;
    }

    public int getSerialNumber() {
        return SerialNumber;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    /**
     * Setters store the argument as given, with no trimming or validation, so null and empty
     * strings are kept and read back exactly.
     */
    public void setApplicant(String applicant) {
        Applicant = applicant;
    }

    public void setApplyContent(String applyContent) {
        ApplyContent = applyContent;
    }

    public void setApplyStatus(String applyStatus) {
        ApplyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        ApplyTime = applyTime;
    }

    public void setApprovalGovName(String approvalGovName) {
        ApprovalGovName = approvalGovName;
    }

    public void setApprovalLevel(int approvalLevel) {
        ApprovalLevel = approvalLevel;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public void setCertNumber(String certNumber) {
        CertNumber = certNumber;
    }

    public void setCertStatus(String certStatus) {
        CertStatus = certStatus;
    }

    public void setChangeOldId(String changeOldId) {
        ChangeOldId = changeOldId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCompanyAddr(String companyAddr) {
        CompanyAddr = companyAddr;
    }

    /**
     * Any double is accepted, including negative values, NaN and the infinities.
     */
    public void setCompanyCapital(double companyCapital) {
        CompanyCapital = companyCapital;
    }

    public void setCompanyLegal(String companyLegal) {
        CompanyLegal = companyLegal;
    }

    public void setCompanyLicense(String companyLicense) {
        CompanyLicense = companyLicense;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyTel(String companyTel) {
        CompanyTel = companyTel;
    }

    public void setCompanyType(String companyType) {
        CompanyType = companyType;
    }

    public void setCompanyZip(String companyZip) {
        CompanyZip = companyZip;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    /**
     * The parameter has the same name as the field and shadows it, so "this." is needed; without
     * it the assignment would only overwrite the parameter.
     */
    public void setDYID(String DYID) {
        this.DYID = DYID;
    }

    public void setDistrictId(int districtId) {
        DistrictId = districtId;
    }

    public void setEffectDate(String effectDate) {
        EffectDate = effectDate;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHasCertify(int hasCertify) {
        HasCertify = hasCertify;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public void setIsChange(int isChange) {
        IsChange = isChange;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public void setMoneyType(String moneyType) {
        MoneyType = moneyType;
    }

    public void setMoneyUnit(int moneyUnit) {
        MoneyUnit = moneyUnit;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPrintCount(int printCount) {
        PrintCount = printCount;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public void setQualifyLevel(String qualifyLevel) {
        QualifyLevel = qualifyLevel;
    }

    /**
     * Does not update QualifyLevel or LevelName, so a caller changing the level must set those
     * separately if they must agree.
     */
    public void setQualifyLevelVal(int qualifyLevelVal) {
        QualifyLevelVal = qualifyLevelVal;
    }

    public void setQualifyType(String qualifyType) {
        QualifyType = qualifyType;
    }

    public void setRevokeDate(String revokeDate) {
        RevokeDate = revokeDate;
    }

    public void setRevokeInfo(String revokeInfo) {
        RevokeInfo = revokeInfo;
    }

    public void setSerialNumber(int serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    /**
     * Any int is stored; no set of allowed status values is enforced here.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(String updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }
}
