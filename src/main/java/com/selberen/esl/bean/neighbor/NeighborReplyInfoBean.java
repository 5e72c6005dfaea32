/*
 * Holds one reply as a mutable record: author name, id and head image, content, the Guid, BbsID
 * and ReplyID identifiers, a delete flag, text timestamps and levels, and a list of children. Each
 * field has a plain getter and setter that stores or returns the value as given. NeighborReplyBean
 * collects these records into a paged list.
 */
package com.selberen.esl.bean.neighbor;

import java.io.Serializable;
import java.util.List;

public class NeighborReplyInfoBean implements Serializable {
    private String CreateUserInfoName;
    private String Guid;
    private String UserHead;
    private String Contents;
    private String BbsID;
    private String ReplyID;
    private String CreateUserInfoID;
    /**
     * An int, so any value can be stored; nothing here restricts it to 0 or 1.
     */
    private int IsDelete;
    private String CreateTime;
    /**
     * A String here, unlike the Object-typed OrgLevels in NeighborInfoBean.
     */
    private String OrgLevels;
    private String CityLevels;
    /**
     * The wildcard lets any List be set, but its elements come back only as Object, so readers
     * must cast them.
     */
    private List<?> Children;

    public String getBbsID() {
        return BbsID;
    }

    public List<?> getChildren() {
        return Children;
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

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getReplyID() {
        return ReplyID;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setBbsID(String bbsID) {
        BbsID = bbsID;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getChildren.
     */
    public void setChildren(List<?> children) {
        Children = children;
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

    public void setReplyID(String replyID) {
        ReplyID = replyID;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    @Override
    public String toString() {
        // Children is printed through the list's own toString, which prints each element in turn;
        // every other field except the int IsDelete is quoted.
        return "NeighborReplyInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", UserHead='" + UserHead + '\'' +
                ", Contents='" + Contents + '\'' +
                ", BbsID='" + BbsID + '\'' +
                ", ReplyID='" + ReplyID + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", Children=" + Children +
                '}';
    }
}
