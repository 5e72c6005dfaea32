/*
 * Holds one news entry as a mutable record. It has the same author, category, reply, counter and
 * media fields as NeighborInfoBean, except the two park lists. It adds activity time, place, cost
 * and interest count, a user name and way, a type and a list count. Every field has a plain getter
 * and setter that stores or returns the value as given, without checks or copies. NewsWrapBean
 * groups these records into a paged list, and NewsResultsBean wraps a single one.
 */
package com.selberen.esl.bean.news;

import java.io.Serializable;

/**
 * Because the class is Serializable, any value placed in its Object fields must be serializable
 * too when an instance is written out.
 */
public class NewsBean implements Serializable {
    private String CreateUserInfoName;
    private String UserHead;
    /**
     * Object-typed, as in NeighborInfoBean, so callers must cast it after reading.
     */
    private Object CategoryIDList;
    private Object CategoryNameList;
    private String CategoryName;
    private Object ReplyList;
    /**
     * ReplyCount is set on its own and is not derived from ReplyList, so the two can disagree.
     */
    private int ReplyCount;
    /**
     * A String here, while NeighborInfoBean types the same field as Object.
     */
    private String ReplyName;
    /**
     * Lower case, unlike the other fields, which is why its setter needs this.
     */
    private int joinUserCount;
    private String Guid;
    private String Title;
    private String Contents;
    private String Images;
    private int SupportCount;
    private int ReviewCount;
    private int BrowseCount;
    /**
     * CreateUserInfoID and CreateUserInfoName are separate fields, so nothing keeps the name in
     * step with the id.
     */
    private String CreateUserInfoID;
    private int IsDelete;
    /**
     * An int with no range check, so values other than 0 and 1 are stored as given.
     */
    private String CreateTime;
    /**
     * A String here, while NeighborInfoBean holds OrgLevels as Object.
     */
    private String OrgLevels;
    private String CityLevels;
    private String Video;
    /**
     * Activity time, place and cost are all free text; nothing here parses a date or an amount.
     */
    private String ActivityTime;
    private String ActivityPlace;
    private String ActivityCost;
    /**
     * 0 when never set, like the other int counters.
     */
    private int ActivityInterested;
    private String UserName;
    private String UserWay;
    /**
     * Type is plain text, and nothing here enforces a fixed set of values.
     */
    private String Type;
    /**
     * ListCount is a separate int with no link to any list held here.
     */
    private int ListCount;

    public int getListCount() {
        return ListCount;
    }

    public void setListCount(int listCount) {
        ListCount = listCount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getActivityCost() {
        return ActivityCost;
    }

    public int getActivityInterested() {
        return ActivityInterested;
    }

    public String getActivityPlace() {
        return ActivityPlace;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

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

    public String getOrgLevels() {
        return OrgLevels;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public Object getReplyList() {
        return ReplyList;
    }

    public String getReplyName() {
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

    public String getUserName() {
        return UserName;
    }

    public String getUserWay() {
        return UserWay;
    }

    public String getVideo() {
        return Video;
    }

    /**
     * Stores the text unchanged; no currency or number format is applied.
     */
    public void setActivityCost(String activityCost) {
        ActivityCost = activityCost;
    }

    public void setActivityInterested(int activityInterested) {
        ActivityInterested = activityInterested;
    }

    public void setActivityPlace(String activityPlace) {
        ActivityPlace = activityPlace;
    }

    public void setActivityTime(String activityTime) {
        ActivityTime = activityTime;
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
        // this. is needed because the parameter shares the field's name; without it the field
        // would stay 0.
        this.joinUserCount = joinUserCount;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    /**
     * Takes any Object and keeps the reference, so the caller and this bean share it.
     */
    public void setReplyList(Object replyList) {
        ReplyList = replyList;
    }

    public void setReplyName(String replyName) {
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

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserWay(String userWay) {
        UserWay = userWay;
    }

    public void setVideo(String video) {
        Video = video;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order and quotes the String ones. Type and ListCount
        // are not printed, so two beans that differ only in those fields give the same text.
        return "NewsBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", UserHead='" + UserHead + '\'' +
                ", CategoryIDList=" + CategoryIDList +
                ", CategoryNameList=" + CategoryNameList +
                ", CategoryName='" + CategoryName + '\'' +
                ", ReplyList=" + ReplyList +
                ", ReplyCount=" + ReplyCount +
                ", ReplyName='" + ReplyName + '\'' +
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
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", Video='" + Video + '\'' +
                ", ActivityTime='" + ActivityTime + '\'' +
                ", ActivityPlace='" + ActivityPlace + '\'' +
                ", ActivityCost='" + ActivityCost + '\'' +
                ", ActivityInterested=" + ActivityInterested +
                ", UserName='" + UserName + '\'' +
                ", UserWay='" + UserWay + '\'' +
                '}';
    }
}
