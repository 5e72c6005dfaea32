/*
 * Holds one chat message between a sender and a receiver. It stores the contents, creation time,
 * id, both sides' ids, names and head values, the IsRead and IsDelete integers, and two level
 * values. Each field has a getter and setter that store the value unchecked. Unlike the list
 * wrappers it neither extends BaseBean nor implements Serializable, and toString prints all
 * thirteen fields for debugging.
 */
package com.selberen.esl.bean.chat;

public class ChatInfoBean {

    private String CreateUserInfoName;
    private String CreateUserHead;

    public String getCreateUserHead() {
        return CreateUserHead;
    }

    public void setCreateUserHead(String createUserHead) {
        CreateUserHead = createUserHead;
    }

    /**
     * ReceiveUserHead is declared below these accessors; field order in Java does not affect
     * access, so moving the declaration changes nothing.
     */
    public String getReceiveUserHead() {
        return ReceiveUserHead;
    }

    public void setReceiveUserHead(String receiveUserHead) {
        ReceiveUserHead = receiveUserHead;
    }

    private String ReceiveUserHead;
    /**
     * CityLevels and OrgLevels are typed Object here, unlike the String fields of the same names
     * in ChatPartyInfoBean, so a caller must check or cast the value before treating it as text.
     */
    private Object CityLevels;
    private String Contents;
    private String CreateTime;
    private String Guid;
    private String CreateUserInfoID;
    /**
     * IsDelete and IsRead are ints that read 0 until set; this class gives their values no
     * meaning.
     */
    private int IsDelete;
    private int IsRead;
    private String ReceiveUserInfoID;
    private String ReceiveUserInfoName;
    private Object OrgLevels;

    public Object getCityLevels() {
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

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsRead() {
        return IsRead;
    }

    public String getReceiveUserInfoID() {
        return ReceiveUserInfoID;
    }

    public String getReceiveUserInfoName() {
        return ReceiveUserInfoName;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public void setCityLevels(Object cityLevels) {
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

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public void setReceiveUserInfoID(String receiveUserInfoID) {
        ReceiveUserInfoID = receiveUserInfoID;
    }

    public void setReceiveUserInfoName(String receiveUserInfoName) {
        ReceiveUserInfoName = receiveUserInfoName;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    @Override
    public String toString() {
        // Object fields print unquoted through their own toString while String fields are quoted,
        // so OrgLevels holding the text x prints OrgLevels=x, but Contents x prints Contents='x'.
        return "ChatInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", CreateUserHead='" + CreateUserHead + '\'' +
                ", ReceiveUserHead='" + ReceiveUserHead + '\'' +
                ", ReceiveUserInfoName='" + ReceiveUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", ReceiveUserInfoID='" + ReceiveUserInfoID + '\'' +
                ", Contents='" + Contents + '\'' +
                ", IsRead=" + IsRead +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels=" + CityLevels +
                '}';
    }
}
