/*
 * Describes one join record for an activity. It holds ids and creator details as Strings, the
 * joined item as a NewsBean and the member as a UserInfoBean. Each accessor only reads or writes
 * one field.
 */
package com.selberen.esl.bean.activity;

import com.selberen.esl.bean.attention.UserInfoBean;
import com.selberen.esl.bean.news.NewsBean;

/*活动加入人员列表 */
public class ActivityJoinInfoBean {
    private String BbsID; //平台类别ID
    /**
     * BbsInfo and UserInfo hold whole nested beans, while BbsID and UserID are separate Strings.
     * Setting one does not update its partner, so the two may disagree.
     */
    private NewsBean BbsInfo; //平台
    private String CreateTime; //创建时间
    private String CreateUserInfoID; //创建用户ID
    private String CreateUserInfoName; //创建用户
    private String Guid;  //活动 （平台）ID
    private String UserID; //会员ID
    private UserInfoBean UserInfo;

    public String getBbsID() {
        return BbsID;
    }

    public NewsBean getBbsInfo() {
        return BbsInfo;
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

    public String getUserID() {
        return UserID;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    /**
     * Each parameter differs from its field only in the case of its first letter, so these
     * unqualified assignments reach the fields. If a parameter were renamed to match its field
     * exactly, the assignment would only assign the parameter to itself.
     */
    public void setBbsID(String bbsID) {
        BbsID = bbsID;
    }

    public void setBbsInfo(NewsBean bbsInfo) {
        BbsInfo = bbsInfo;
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

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }
}
