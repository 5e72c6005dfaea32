/*
 * Carries one record made of text fields, a creation time kept as a String, an int deletion flag,
 * an untyped OrgList and two lists of PartyXsgzUserInfoBean. Every accessor reads or writes one
 * field with no checks or conversion, so values come back exactly as they were set and nothing is
 * derived. The class is Serializable and declares no serialVersionUID, so the runtime computes one
 * from the class shape, and adding, removing or retyping a field stops instances written before
 * the change from being read back.
 */
package com.selberen.esl.bean.party.xsgz;

import java.io.Serializable;
import java.util.List;

public class PartyXsgzInfoBean implements Serializable {

    private String CreateUserInfoName;
    /**
     * Typed as Object, so any value is accepted; callers must test the runtime type before
     * casting, and serializing this record throws NotSerializableException if the held value is
     * not itself serializable.
     */
    private Object OrgList;
    private String Guid;
    private String Title;
    private String PartyContent;
    private String CategoryID;
    private String CreateUserInfoID;
    /**
     * A primitive, so a record whose setter was never called reports 0 rather than null.
     */
    private int IsDelete;
    /**
     * Kept as an unparsed String; no date parsing or formatting happens in this class.
     */
    private String CreateTime;
    private String OrgLevels;
    private String CityLevels;
    private String ImgUrl;
    private String OrgName;
    /**
     * Both lists hold the same element type but are kept apart; each stays null until its setter
     * is called, so callers should check for null before iterating.
     */
    private List<PartyXsgzUserInfoBean> PartyUserDZZ;
    private List<PartyXsgzUserInfoBean> PartyUserMZDB;

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCityLevels() {
        return CityLevels;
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

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public Object getOrgList() {
        return OrgList;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPartyContent() {
        return PartyContent;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this record.
     */
    public List<PartyXsgzUserInfoBean> getPartyUserDZZ() {
        return PartyUserDZZ;
    }

    public List<PartyXsgzUserInfoBean> getPartyUserMZDB() {
        return PartyUserMZDB;
    }

    public String getTitle() {
        return Title;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setCreateUserInfoName(String CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setOrgList(Object OrgList) {
        this.OrgList = OrgList;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public void setPartyContent(String PartyContent) {
        this.PartyContent = PartyContent;
    }

    public void setPartyUserDZZ(List<PartyXsgzUserInfoBean> PartyUserDZZ) {
        this.PartyUserDZZ = PartyUserDZZ;
    }

    public void setPartyUserMZDB(List<PartyXsgzUserInfoBean> PartyUserMZDB) {
        this.PartyUserMZDB = PartyUserMZDB;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        // The two user lists are printed right after OrgList rather than in declaration order, and
        // a null String field shows as null inside the quotes.
        return "PartyXsgzInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", OrgList=" + OrgList +
                ", PartyUserDZZ=" + PartyUserDZZ +
                ", PartyUserMZDB=" + PartyUserMZDB +
                ", Guid='" + Guid + '\'' +
                ", Title='" + Title + '\'' +
                ", PartyContent='" + PartyContent + '\'' +
                ", CategoryID='" + CategoryID + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", ParkName='" + OrgName + '\'' +
                '}';
    }
}
