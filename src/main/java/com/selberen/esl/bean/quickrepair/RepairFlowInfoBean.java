/*
 * Holds one workflow step entry as plain serializable state. It covers the dispose content, time
 * and user, its attached ImageBean list, the workflow entity and node identifiers, name and type,
 * plus create time, levels, state, score and a deletion flag. Entries like this are gathered in
 * the Results list of RepairFlowBean. Every accessor reads or writes its field directly with no
 * checks.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape.
 * Changing any field then breaks reading data written before the change.
 */
public class RepairFlowInfoBean implements Serializable {
    private String CityLevels;
    private String CreateTime;
    private String CreateUserInfoID;
    private String DisposeContent;
    private String DisposeTime;
    private String DisposeUserInfoID;
    private String DisposeUserInfoName;
    private String Guid;
    /**
     * Serializing this bean also writes each ImageBean in the list, so each of those must be
     * serializable itself.
     */
    private List<ImageBean> Images;
    /**
     * IsDelete and Score are Integer rather than int, so they stay null when absent. Assigning
     * either getter's result to an int unboxes it and throws NullPointerException on null.
     */
    private Integer IsDelete;
    private String MenuID;
    private String OrgLevels;
    private String ProID;
    private Integer Score;
    /**
     * State is a String here, while RepairDetailBean.ResultsBean keeps its State as an int, so the
     * two cannot be compared without conversion.
     */
    private String State;
    private String Url;
    private String WorkflowEntityID;
    private String WorkflowNodeID;
    private String WorkflowNodeName;
    private String WorkflowNodeType;

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getDisposeContent() {
        return DisposeContent;
    }

    public String getDisposeTime() {
        return DisposeTime;
    }

    public String getDisposeUserInfoID() {
        return DisposeUserInfoID;
    }

    public String getDisposeUserInfoName() {
        return DisposeUserInfoName;
    }

    public String getGuid() {
        return Guid;
    }

    public List<ImageBean> getImages() {
        return Images;
    }

    public Integer getIsDelete() {
        return IsDelete;
    }

    public String getMenuID() {
        return MenuID;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getProID() {
        return ProID;
    }

    public Integer getScore() {
        return Score;
    }

    public String getState() {
        return State;
    }

    public String getUrl() {
        return Url;
    }

    public String getWorkflowEntityID() {
        return WorkflowEntityID;
    }

    public String getWorkflowNodeID() {
        return WorkflowNodeID;
    }

    public String getWorkflowNodeName() {
        return WorkflowNodeName;
    }

    public String getWorkflowNodeType() {
        return WorkflowNodeType;
    }

    public void setCityLevels(String value) {
        this.CityLevels = value;
    }

    public void setCreateTime(String value) {
        this.CreateTime = value;
    }

    public void setCreateUserInfoID(String value) {
        this.CreateUserInfoID = value;
    }

    public void setDisposeContent(String value) {
        this.DisposeContent = value;
    }

    public void setDisposeTime(String value) {
        this.DisposeTime = value;
    }

    public void setDisposeUserInfoID(String value) {
        this.DisposeUserInfoID = value;
    }

    public void setDisposeUserInfoName(String value) {
        this.DisposeUserInfoName = value;
    }

    public void setGuid(String value) {
        this.Guid = value;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getImages.
     */
    public void setImages(List<ImageBean> value) {
        this.Images = value;
    }

    public void setIsDelete(Integer value) {
        this.IsDelete = value;
    }

    public void setMenuID(String value) {
        this.MenuID = value;
    }

    public void setOrgLevels(String value) {
        this.OrgLevels = value;
    }

    public void setProID(String value) {
        this.ProID = value;
    }

    /**
     * Accepts null, and getScore then returns null as is.
     */
    public void setScore(Integer value) {
        this.Score = value;
    }

    public void setState(String value) {
        this.State = value;
    }

    public void setUrl(String value) {
        this.Url = value;
    }

    public void setWorkflowEntityID(String value) {
        this.WorkflowEntityID = value;
    }

    public void setWorkflowNodeID(String value) {
        this.WorkflowNodeID = value;
    }

    public void setWorkflowNodeName(String value) {
        this.WorkflowNodeName = value;
    }

    public void setWorkflowNodeType(String value) {
        this.WorkflowNodeType = value;
    }
}
