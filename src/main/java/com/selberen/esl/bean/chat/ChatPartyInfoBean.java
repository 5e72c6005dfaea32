/*
 * Stores one content row: creator id and name, contents, creation time, id, an IsDelete int and
 * two level strings, each with a plain getter and setter. Compared with ChatInfoBean it has no
 * receiver fields and keeps the level values as String, and it is not Serializable.
 */
package com.selberen.esl.bean.chat;

/**
 * 党员信息实体
 */
public class ChatPartyInfoBean {

    private String CreateUserInfoName;
    private String Contents;
    private String CreateTime;
    private String Guid;
    private String CreateUserInfoID;
    private int IsDelete;
    private String OrgLevels;
    private String CityLevels;

    public String getCityLevels() {
        return CityLevels;
    }

    public String getContents() {
        return Contents;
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

    /**
     * IsDelete reads 0 until set; no value is checked here.
     */
    public int getIsDelete() {
        return IsDelete;
    }


    public String getOrgLevels() {
        return OrgLevels;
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

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    @Override
    public String toString() {
        // Fields print in a fixed order that differs from declaration order, with Guid second.
        // String values are quoted and IsDelete is not, so a fresh row prints Guid='null' and
        // IsDelete=0.
        return "ChatPartyInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", Contents='" + Contents + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
