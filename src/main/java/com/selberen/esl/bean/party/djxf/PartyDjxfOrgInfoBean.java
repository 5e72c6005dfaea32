/*
 * Describes one entry of PartyDjxfInfoBean's OrgList, with identifiers Guid and PGuid, an int
 * Grade, a Levels string, a Leaf flag and further display and bookkeeping fields, seven of them
 * typed as Object so they accept any value. Accessors only store and return, and toString renders
 * all twenty-two fields.
 */
package com.selberen.esl.bean.party.djxf;

import java.io.Serializable;

/**
 * Serializable, so default Java serialization writes all twenty-two fields; the seven Object-typed
 * ones must hold serializable values or writing fails with NotSerializableException.
 */
public class PartyDjxfOrgInfoBean implements Serializable {
    private String Guid;
    private String PGuid;
    /**
     * Grade is an int and reads 0 until set; no range is enforced.
     */
    private int Grade;
    private String Levels;
    /**
     * A boolean that defaults to false; its getter is named isLeaf, following the bean convention
     * for boolean properties.
     */
    private boolean Leaf;
    private String State;
    /**
     * Disable is a String, not a boolean, so any text can be stored and no true/false parsing
     * happens here.
     */
    private String Disable;
    /**
     * Typed as Object with no cast anywhere in this class; callers get back exactly the object
     * they set and must check its type themselves.
     */
    private Object ManageUrl;
    private String Target;
    private Object Icos;
    private String Name;
    private String Type;
    private String TypeOld;
    private Object Describe;
    private String DistrictID;
    private String CreateTime;
    private int IsDelete;
    private String SystemCategory;
    /**
     * Unlike the String OrgLevels and CityLevels in PartyDjxfInfoBean, these two are Object here,
     * so the same names carry different Java types across the two classes.
     */
    private Object OrgLevels;
    private Object CityLevels;
    private Object CreateUserInfoID;
    private Object DYID;

    public Object getCityLevels() {
        return CityLevels;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public Object getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public Object getDYID() {
        return DYID;
    }

    public Object getDescribe() {
        return Describe;
    }

    public String getDisable() {
        return Disable;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public int getGrade() {
        return Grade;
    }

    public String getGuid() {
        return Guid;
    }

    public Object getIcos() {
        return Icos;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getLevels() {
        return Levels;
    }

    public Object getManageUrl() {
        return ManageUrl;
    }

    public String getName() {
        return Name;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getPGuid() {
        return PGuid;
    }

    public String getState() {
        return State;
    }

    public String getSystemCategory() {
        return SystemCategory;
    }

    public String getTarget() {
        return Target;
    }

    public String getType() {
        return Type;
    }

    public String getTypeOld() {
        return TypeOld;
    }

    /**
     * Bean-style boolean getter; returns false for an instance whose setLeaf was never called.
     */
    public boolean isLeaf() {
        return Leaf;
    }

    public void setCityLevels(Object CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(Object CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setDYID(Object DYID) {
        this.DYID = DYID;
    }

    public void setDescribe(Object Describe) {
        this.Describe = Describe;
    }

    public void setDisable(String Disable) {
        this.Disable = Disable;
    }

    public void setDistrictID(String DistrictID) {
        this.DistrictID = DistrictID;
    }

    public void setGrade(int Grade) {
        this.Grade = Grade;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setIcos(Object Icos) {
        this.Icos = Icos;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setLeaf(boolean Leaf) {
        this.Leaf = Leaf;
    }

    public void setLevels(String Levels) {
        this.Levels = Levels;
    }

    public void setManageUrl(Object ManageUrl) {
        this.ManageUrl = ManageUrl;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }

    public void setState(String State) {
        this.State = State;
    }

    public void setSystemCategory(String SystemCategory) {
        this.SystemCategory = SystemCategory;
    }

    public void setTarget(String Target) {
        this.Target = Target;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setTypeOld(String TypeOld) {
        this.TypeOld = TypeOld;
    }

    @Override
    public String toString() {
        // Object fields print through their own toString without quotes, while String fields are
        // quoted, so a null String shows as 'null' and a null Object as bare null, e.g.
        // ManageUrl=null for a fresh instance.
        return "PartyDjxfOrgInfoBean{" +
                "Guid='" + Guid + '\'' +
                ", PGuid='" + PGuid + '\'' +
                ", Grade=" + Grade +
                ", Levels='" + Levels + '\'' +
                ", Leaf=" + Leaf +
                ", State='" + State + '\'' +
                ", Disable='" + Disable + '\'' +
                ", ManageUrl=" + ManageUrl +
                ", Target='" + Target + '\'' +
                ", Icos=" + Icos +
                ", Name='" + Name + '\'' +
                ", Type='" + Type + '\'' +
                ", TypeOld='" + TypeOld + '\'' +
                ", Describe=" + Describe +
                ", DistrictID='" + DistrictID + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", IsDelete=" + IsDelete +
                ", SystemCategory='" + SystemCategory + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels=" + CityLevels +
                ", CreateUserInfoID=" + CreateUserInfoID +
                ", DYID=" + DYID +
                '}';
    }
}
