/*
 * Holds one vote as it appears in a page: title, content, state, images, times, creator and level
 * fields, plus an int flag for whether the current user has voted. Unlike VoteDetailBean, State,
 * Images and CreateUserInfoName are strings here, so copying between the two beans needs
 * conversion rather than direct assignment. VoteBean carries a list of these, and its toString
 * prints each one through the toString below.
 */
package com.selberen.esl.bean.vote;

import java.io.Serializable;

/**
 * Serialization works only when whatever sits in the Object-typed fields is serializable too. No
 * serialVersionUID is declared, so any field change alters the derived one.
 */
public class VoteInfoBean implements Serializable {

    private Object HouseList;
    private String CreateUserInfoName;
    private String State;
    /**
     * Images is a single String rather than a list, so the caller must interpret any structure
     * inside it.
     */
    private String Images;
    private Object WorkFlowNode;
    private Object WorkFlowNodeName;
    private String Guid;
    private String Title;
    private String VoteContent;
    /**
     * Results, HouseList, WorkFlowNode, WorkFlowNodeName, StateTime and OrgLevels are typed
     * Object, so callers must check the runtime type before casting.
     */
    private Object Results;
    private int IsDelete;
    private Object StateTime;
    /**
     * EndTime and CreateTime are strings kept as received, with no parsing here.
     */
    private String EndTime;
    private String CreateTime;
    private String CreateUserInfoID;
    private Object OrgLevels;
    private String CityLevels;
    /**
     * As a primitive int, Sign reads 0 whenever it was never set, matching the first state noted
     * beside it.
     */
    private int Sign;//0：未投票，1：已投票

    public Object getHouseList() {
        return HouseList;
    }

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public String getState() {
        return State;
    }

    public String getImages() {
        return Images;
    }

    public Object getWorkFlowNode() {
        return WorkFlowNode;
    }

    public Object getWorkFlowNodeName() {
        return WorkFlowNodeName;
    }

    public String getGuid() {
        return Guid;
    }

    public String getTitle() {
        return Title;
    }

    public String getVoteContent() {
        return VoteContent;
    }

    public Object getResults() {
        return Results;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public Object getStateTime() {
        return StateTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public int getSign() {
        return Sign;
    }

    public void setHouseList(Object HouseList) {
        this.HouseList = HouseList;
    }

    public void setCreateUserInfoName(String CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setState(String State) {
        this.State = State;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public void setWorkFlowNode(Object WorkFlowNode) {
        this.WorkFlowNode = WorkFlowNode;
    }

    public void setWorkFlowNodeName(Object WorkFlowNodeName) {
        this.WorkFlowNodeName = WorkFlowNodeName;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setVoteContent(String VoteContent) {
        this.VoteContent = VoteContent;
    }

    public void setResults(Object Results) {
        this.Results = Results;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setStateTime(Object StateTime) {
        this.StateTime = StateTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public void setSign(int sign) {
        Sign = sign;
    }

    /**
     * Prints fields in declaration order, quoting the String ones. Sign is not part of the output.
     */
    @Override
    public String toString() {
        return "VoteInfoBean{" +
                "HouseList=" + HouseList +
                ", CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", State='" + State + '\'' +
                ", Images='" + Images + '\'' +
                ", WorkFlowNode=" + WorkFlowNode +
                ", WorkFlowNodeName=" + WorkFlowNodeName +
                ", Guid='" + Guid + '\'' +
                ", Title='" + Title + '\'' +
                ", VoteContent='" + VoteContent + '\'' +
                ", Results=" + Results +
                ", IsDelete=" + IsDelete +
                ", StateTime=" + StateTime +
                ", EndTime='" + EndTime + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", OrgLevels=" + OrgLevels +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
