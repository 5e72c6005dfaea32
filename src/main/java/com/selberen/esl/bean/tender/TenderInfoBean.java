/*
 * Holds a single tender record as plain fields whose getters and setters store and return values
 * unchanged, without checks or conversion. Each record can describe the organisation in two ways
 * at once: through the CompanyID and CompanyName strings, and through a full nested CompanyBean in
 * Company. Lists of these records form the Ret field of TenderBean, which TenderResultsBean wraps
 * in turn, so a results object leads down to a page, then to the records, and then to the company
 * details.
 */
package com.selberen.esl.bean.tender;

import java.io.Serializable;

/**
 * @name TenderInfoBean.java
 * @desc 招标信息
 */
public class TenderInfoBean implements Serializable {

    private String Guid;
    private String CategoryID;
    private String BidType;
    private String TypeID;
    private String BidNumber;
    private String BidTypeName;
    private String CategoryName;
    private String CompanyID;
    private String CompanyName;
    private String Tenderee;
    private String Remarks;
    /**
     * Tender and win times are plain strings, so no format is enforced and no order between them
     * is checked.
     */
    private String TenderTime;
    /**
     * A long, so it defaults to 0 when unset and holds whole numbers only; no currency or scale is
     * stored with it.
     */
    private long BidPrice;
    /**
     * An int that reads 0 if never set, which cannot be told apart from a real zero.
     */
    private int Area;
    private String WinTime;
    private String TypeName;
    private String CityLevels;
    /**
     * Typed Object here, while CompanyBean declares its OrgLevels as String, so copying a value
     * from one to the other needs a cast or a toString.
     */
    private Object OrgLevels;
    private String Name;
    private String CreateUserInfoID;
    private Object UpdateTime;
    private Object UpdateUserInfoID;
    /**
     * An int that reads 0 until setIsDelete is called; any int is accepted.
     */
    private int IsDelete;
    private String CreateUserInfoName;
    private String CreateTime;
    /**
     * Nothing ties this object to CompanyID and CompanyName above: setting one leaves the others
     * as they were, so code that changes the company must update all three. The nested bean is
     * serialized together with this record.
     */
    private CompanyBean Company;

    public int getArea() {
        return Area;
    }

    public String getBidNumber() {
        return BidNumber;
    }

    public long getBidPrice() {
        return BidPrice;
    }

    public String getBidType() {
        return BidType;
    }

    public String getBidTypeName() {
        return BidTypeName;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public CompanyBean getCompany() {
        return Company;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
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

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getName() {
        return Name;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getTenderTime() {
        return TenderTime;
    }

    public String getTenderee() {
        return Tenderee;
    }

    public String getTypeID() {
        return TypeID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public String getWinTime() {
        return WinTime;
    }

    /**
     * The capitalised fields are assigned without this. because each differs in case from its
     * parameter; giving them the same name would turn each assignment into a self-assignment.
     */
    public void setArea(int area) {
        Area = area;
    }

    public void setBidNumber(String bidNumber) {
        BidNumber = bidNumber;
    }

    public void setBidPrice(long bidPrice) {
        BidPrice = bidPrice;
    }

    public void setBidType(String bidType) {
        BidType = bidType;
    }

    public void setBidTypeName(String bidTypeName) {
        BidTypeName = bidTypeName;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    /**
     * Stores the given reference, null included, so later changes to that CompanyBean show through
     * getCompany.
     */
    public void setCompany(CompanyBean company) {
        Company = company;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setCreateUserInfoName(String createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setTenderTime(String tenderTime) {
        TenderTime = tenderTime;
    }

    public void setTenderee(String tenderee) {
        Tenderee = tenderee;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setUpdateTime(Object updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(Object updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }

    public void setWinTime(String winTime) {
        WinTime = winTime;
    }
}
