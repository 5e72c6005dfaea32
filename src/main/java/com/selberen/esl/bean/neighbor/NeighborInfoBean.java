/*
 * Holds one neighbor post as a mutable record: author name and head image, categories, replies,
 * parks, counters, identifiers, timestamps and media, each in a private field with a matching
 * getter and setter. The accessors store and return references as given, with no validation or
 * copying, so callers share any list or object they pass in. NeighborBean groups these records
 * into a paged list, and NeighborInfoResultsBean wraps a single one.
 */
package com.selberen.esl.bean.neighbor;

import java.io.Serializable;

/**
 * Because the class is Serializable, every value placed in its Object fields must also be
 * serializable when an instance is written out, or writing fails with NotSerializableException.
 */
public class NeighborInfoBean implements Serializable{
    private String CreateUserInfoName;
    private String UserHead;
    /**
     * Declared as Object, so any value type fits; callers must check and cast it after reading,
     * since the getter returns it untyped.
     */
    private Object CategoryIDList;
    private Object CategoryNameList;
    private String CategoryName;
    private Object ReplyList;
    /**
     * The int counters are 0 when never set, so an unset count cannot be told apart from a real
     * zero.
     */
    private int ReplyCount;
    private Object ParkList;
    private Object ParkNameList;
    /**
     * Typed Object here, while the field of the same name in NewsBean is a String.
     */
    private Object ReplyName;
    /**
     * This is the only field that starts in lower case, so its setter must use this. because the
     * parameter has the same name.
     */
    private int joinUserCount;
    private String Guid;
    private String Title;
    private String Contents;
    private String Images;
    private int SupportCount;
    private int ReviewCount;
    private int BrowseCount;
    private String CreateUserInfoID;
    /**
     * Kept as an int rather than a boolean, so any number can be stored; nothing here limits it to
     * 0 or 1.
     */
    private int IsDelete;
    /**
     * Kept as text, not a date type, so no format is parsed or checked here.
     */
    private String CreateTime;
    /**
     * Object here, while CityLevels beside it is a String.
     */
    private Object OrgLevels;
    private String CityLevels;
    private String Video;

    public int getBrowseCount() {
        return BrowseCount;
    }

    public Object getCategoryIDList() {
        return CategoryIDList;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public Object getCategoryNameList() {
        return CategoryNameList;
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

    public String getImages() {
        return Images;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getJoinUserCount() {
        return joinUserCount;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public Object getParkList() {
        return ParkList;
    }

    public Object getParkNameList() {
        return ParkNameList;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public Object getReplyList() {
        return ReplyList;
    }

    public Object getReplyName() {
        return ReplyName;
    }

    public int getReviewCount() {
        return ReviewCount;
    }

    public int getSupportCount() {
        return SupportCount;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserHead() {
        return UserHead;
    }

    public String getVideo() {
        return Video;
    }

    public void setBrowseCount(int browseCount) {
        BrowseCount = browseCount;
    }

    public void setCategoryIDList(Object categoryIDList) {
        CategoryIDList = categoryIDList;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setCategoryNameList(Object categoryNameList) {
        CategoryNameList = categoryNameList;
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

    public void setImages(String images) {
        Images = images;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setJoinUserCount(int joinUserCount) {
        // Without this. the assignment would write the parameter to itself and leave the field at
        // 0.
        this.joinUserCount = joinUserCount;
    }

    public void setOrgLevels(Object orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkList(Object parkList) {
        ParkList = parkList;
    }

    public void setParkNameList(Object parkNameList) {
        ParkNameList = parkNameList;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public void setReplyList(Object replyList) {
        ReplyList = replyList;
    }

    public void setReplyName(Object replyName) {
        ReplyName = replyName;
    }

    public void setReviewCount(int reviewCount) {
        ReviewCount = reviewCount;
    }

    public void setSupportCount(int supportCount) {
        SupportCount = supportCount;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public void setVideo(String video) {
        Video = video;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null String
        // shows as 'null' and a null Object as plain null. Every field appears, in declaration
        // order.
        return "NeighborInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", UserHead='" + UserHead + '\'' +
                ", CategoryIDList=" + CategoryIDList +
                ", CategoryNameList=" + CategoryNameList +
                ", CategoryName='" + CategoryName + '\'' +
                ", ReplyList=" + ReplyList +
                ", ReplyCount=" + ReplyCount +
                ", ParkList=" + ParkList +
                ", ParkNameList=" + ParkNameList +
                ", ReplyName=" + ReplyName +
                ", joinUserCount=" + joinUserCount +
                ", Guid='" + Guid + '\'' +
                ", Title='" + Title + '\'' +
                ", Contents='" + Contents + '\'' +
                ", Images='" + Images + '\'' +
                ", SupportCount=" + SupportCount +
                ", ReviewCount=" + ReviewCount +
                ", BrowseCount=" + BrowseCount +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels='" + CityLevels + '\'' +
                ", Video='" + Video + '\'' +
                '}';
    }
}
