/*
 * Describes one convenient-service request as flat fields. These cover category and park
 * identifiers with their display names, requester name and phone, contents, service time, a
 * handled flag with its display name, results, and bookkeeping fields. Instances arrive in the Ret
 * list of ConvenientServiceBean. Every accessor reads or writes its field directly with no
 * validation, so unset objects stay null and unset ints stay 0.
 */
package com.selberen.esl.bean.convenientservice;

import java.io.Serializable;

/**
 * The class is Serializable without a serialVersionUID, so the JVM-computed ID shifts when fields
 * change and older serialized instances stop loading. All fields are String or int, so no nested
 * type stands in the way of serialization.
 */
public class ConvenientServiceInfoBean implements Serializable {

    /**
     * This display string is set independently of IsDispose, and nothing keeps the two in step.
     */
    private String IsDisposeName;
    /**
     * ParkName and CategoryName are stored apart from ParkID and CategoryID, so setting one does
     * not update the other.
     */
    private String ParkName;
    private String CategoryName;
    private String Guid;
    private String ParkID;
    private String CategoryID;
    private String UserName;
    private String Phone;
    private String Contents;
    /**
     * ServiceTime and CreateTime are plain strings with no parsing or format check.
     */
    private String ServiceTime;
    /**
     * This is a primitive int, so an absent value reads as 0. IsDelete behaves the same way, and
     * the class gives neither number a meaning.
     */
    private int IsDispose;
    private String Results;
    private int IsDelete;
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getContents() {
        return Contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getGuid() {
        return Guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsDispose() {
        return IsDispose;
    }

    public String getIsDisposeName() {
        return IsDisposeName;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getResults() {
        return Results;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public String getUserName() {
        return UserName;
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

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsDispose(int isDispose) {
        IsDispose = isDispose;
    }

    public void setIsDisposeName(String isDisposeName) {
        IsDisposeName = isDisposeName;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setParkName(String parkName) {
        ParkName = parkName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setResults(String results) {
        Results = results;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Prints every field in declaration order. Unset strings appear as 'null' inside the quotes
     * and unset ints as 0.
     */
    @Override
    public String toString() {
        return "ConvenientServiceInfoBean{" +
                "IsDisposeName='" + IsDisposeName + '\'' +
                ", ParkName='" + ParkName + '\'' +
                ", CategoryName='" + CategoryName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", ParkID='" + ParkID + '\'' +
                ", CategoryID='" + CategoryID + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Contents='" + Contents + '\'' +
                ", ServiceTime='" + ServiceTime + '\'' +
                ", IsDispose=" + IsDispose +
                ", Results='" + Results + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
