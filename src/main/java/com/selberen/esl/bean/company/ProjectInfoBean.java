/*
 * Carries one project record as mutable properties: four area figures as doubles, dates and times
 * as unparsed strings, flags and identifiers as strings or an int, and several fields typed Object
 * that accept a value of any type. Each accessor reads or writes its own field alone; nothing
 * derives one field from another, so a caller that wants a total area or a checked time span must
 * compute it.
 */
package com.selberen.esl.bean.company;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only when the values held in its Object-typed fields
 * are serializable too.
 */
public class ProjectInfoBean implements Serializable{

    /**
     * The area doubles start at 0.0, so an unset area reads as zero; summing them, e.g. 120.5 +
     * 300.0 + 0.0 + 0.0 = 420.5, counts unset parts as zero.
     */
    private double AreaHigh;
    private double AreaMultistorey;
    private double AreaOthers;
    private double AreaSingle;
    /**
     * Kept as a single string, with no parsing of any structure inside it.
     */
    private String CityLevels;
    /**
     * Typed Object, so the getter gives no hint of the runtime type; callers must test with
     * instanceof before casting.
     */
    private Object Committee;
    private String CreateTime;
    private String CreateUserInfoID;
    private Object DYID;
    private String Guid;
    /**
     * IsCommittee is a String while IsDelete is an int, so the two flags are compared differently:
     * equals for the first, == for the second.
     */
    private String IsCommittee;
    private int IsDelete;
    private String ManagementArea;
    private Object OrgLevels;
    private String OutSource;
    private String PartyA;
    private String PartyB;
    private String Phone;
    private String ProjectName;
    private Object Remark;
    /**
     * ServiceTime, ServiceTimeStart and ServiceTimeOver are separate strings; setting one never
     * updates the others, and nothing checks that the start comes before the end.
     */
    private String ServiceTime;
    private String ServiceTimeOver;
    private String ServiceTimeStart;
    /**
     * UpdateTime and UpdateUserInfoID are Object while their create counterparts are Strings, so
     * values of any type may be stored here.
     */
    private Object UpdateTime;
    private Object UpdateUserInfoID;

    public double getAreaHigh() {
        return AreaHigh;
    }

    public double getAreaMultistorey() {
        return AreaMultistorey;
    }

    public double getAreaOthers() {
        return AreaOthers;
    }

    public double getAreaSingle() {
        return AreaSingle;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public Object getCommittee() {
        return Committee;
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

    public String getGuid() {
        return Guid;
    }

    public String getIsCommittee() {
        return IsCommittee;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getManagementArea() {
        return ManagementArea;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getOutSource() {
        return OutSource;
    }

    public String getPartyA() {
        return PartyA;
    }

    public String getPartyB() {
        return PartyB;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public Object getRemark() {
        return Remark;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public String getServiceTimeOver() {
        return ServiceTimeOver;
    }

    public String getServiceTimeStart() {
        return ServiceTimeStart;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    /**
     * Area setters assign without validation: negative, NaN or infinite values are stored as
     * given.
     */
    public void setAreaHigh(double areaHigh) {
        AreaHigh = areaHigh;
    }

    public void setAreaMultistorey(double areaMultistorey) {
        AreaMultistorey = areaMultistorey;
    }

    public void setAreaOthers(double areaOthers) {
        AreaOthers = areaOthers;
    }

    public void setAreaSingle(double areaSingle) {
        AreaSingle = areaSingle;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCommittee(Object committee) {
        Committee = committee;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setDYID(Object DYID) {
        this.DYID = DYID;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsCommittee(String isCommittee) {
        IsCommittee = isCommittee;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setManagementArea(String managementArea) {
        ManagementArea = managementArea;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setOutSource(String outSource) {
        OutSource = outSource;
    }

    public void setPartyA(String partyA) {
        PartyA = partyA;
    }

    public void setPartyB(String partyB) {
        PartyB = partyB;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    public void setServiceTimeOver(String serviceTimeOver) {
        ServiceTimeOver = serviceTimeOver;
    }

    public void setServiceTimeStart(String serviceTimeStart) {
        ServiceTimeStart = serviceTimeStart;
    }

    /**
     * Accepts any object, including null.
     */
    public void setUpdateTime(Object updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(Object updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }
}
