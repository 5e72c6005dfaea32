/*
 * Holds one vote's details: title, content, times, creator and level fields, a list of images, a
 * results slot and an int flag for whether the current user has voted. Several fields are typed
 * Object, so the stored value is kept as is and callers must check or cast it. Accessors pass
 * values straight through, and toString builds a one-line dump of most fields. It shares many
 * names with VoteInfoBean but differs in types: here Images is a List and State is an Object.
 */
package com.selberen.esl.bean.vote;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so it succeeds only when the objects in the Object-typed
 * fields and in Images are themselves serializable. No serialVersionUID is declared, so changing
 * the fields changes the derived one.
 */
public class VoteDetailBean implements Serializable {

    private Object HouseList;
    private Object CreateUserInfoName;
    private Object State;
    private Object WorkFlowNode;
    private Object WorkFlowNodeName;
    private String Guid;
    private String Title;
    private String VoteContent;
    private Object Results;
    /**
     * IsDelete is an int flag and reads 0 when never set.
     */
    private int IsDelete;
    private Object StateTime;
    /**
     * EndTime and CreateTime are strings, so comparing them with a clock needs parsing by the
     * caller.
     */
    private String EndTime;
    private String CreateTime;
    private String CreateUserInfoID;
    private Object OrgLevels;
    private String CityLevels;
    private List<ImageBean> Images;
    /**
     * As a primitive int, Sign reads 0 for a bean built without it, which matches the first of the
     * two states noted beside it.
     */
    private int Sign;//0：未投票，1：已投票


    public Object getHouseList() {
        return HouseList;
    }

    public Object getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public Object getState() {
        return State;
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

    public List<ImageBean> getImages() {
        return Images;
    }

    public int getSign() {
        return Sign;
    }

    public void setHouseList(Object HouseList) {
        this.HouseList = HouseList;
    }

    public void setCreateUserInfoName(Object CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public void setState(Object State) {
        this.State = State;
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

    public void setImages(List<ImageBean> Images) {
        this.Images = Images;
    }

    public void setSign(int sign) {
        Sign = sign;
    }

    /**
     * Prints Images first and the rest in declaration order, quoting the String fields. Sign is
     * not included in the output.
     */
    @Override
    public String toString() {
        return "VoteDetailBean{" +
                "Images=" + Images +
                ", HouseList=" + HouseList +
                ", CreateUserInfoName=" + CreateUserInfoName +
                ", State=" + State +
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
