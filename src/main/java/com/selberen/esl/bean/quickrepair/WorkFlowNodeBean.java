/*
 * Describes one workflow node as a set of plain fields over BaseBean: identifier strings such as
 * Guid and WorkflowGuid, names, per-platform strings for Android, IOS and PCHtml, and the integer
 * fields NodeLeft, NodeTop, Width and Height. Each getter returns the stored value unchanged and
 * each setter overwrites it with no checks. RepairInfoBean holds one of these in its WorkFlowNode
 * field.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.sys.BaseBean;

public class WorkFlowNodeBean extends BaseBean {

    /**
     * IsDelete and the four int fields below read 0 when never set, so a missing value cannot be
     * told apart from an explicit 0.
     */
    private int IsDelete;
    /**
     * Android, IOS, PCHtml and Url are all plain strings; nothing in this class checks their
     * content or picks one by platform.
     */
    private String Android;
    private String CityLevels;
    private String IOS;
    /**
     * NodeLeft, NodeTop, Width and Height are independent ints with no range checks, so negative
     * values are stored as given.
     */
    private int NodeLeft;
    private int Height;
    private String PCHtml;
    /**
     * JSGuid and JSName are set independently; this class does not keep JSName in step with
     * JSGuid.
     */
    private String JSGuid;
    private String JSName;
    private int Width;
    private String TitleName;
    /**
     * Guid and WorkflowGuid are separate strings; nothing here links them or checks that either is
     * set.
     */
    private String Guid;
    private String Name;
    private String CreateTime;
    /**
     * OrgLevels and CityLevels are plain strings with the same names as fields in RepairInfoBean,
     * but nothing here copies or compares them.
     */
    private String OrgLevels;
    private String AppState;
    private int NodeTop;
    private String Url;
    private String Type;
    private String WorkflowGuid;
    private String CreateUserInfoID;

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAndroid() {
        return Android;
    }

    public void setAndroid(String Android) {
        this.Android = Android;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getIOS() {
        return IOS;
    }

    public void setIOS(String IOS) {
        this.IOS = IOS;
    }

    public int getNodeLeft() {
        return NodeLeft;
    }

    public void setNodeLeft(int NodeLeft) {
        this.NodeLeft = NodeLeft;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public String getPCHtml() {
        return PCHtml;
    }

    public void setPCHtml(String PCHtml) {
        this.PCHtml = PCHtml;
    }

    public String getJSGuid() {
        return JSGuid;
    }

    public void setJSGuid(String JSGuid) {
        this.JSGuid = JSGuid;
    }

    public String getJSName() {
        return JSName;
    }

    public void setJSName(String JSName) {
        this.JSName = JSName;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int Width) {
        this.Width = Width;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String TitleName) {
        this.TitleName = TitleName;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public String getAppState() {
        return AppState;
    }

    public void setAppState(String AppState) {
        this.AppState = AppState;
    }

    public int getNodeTop() {
        return NodeTop;
    }

    public void setNodeTop(int NodeTop) {
        this.NodeTop = NodeTop;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getWorkflowGuid() {
        return WorkflowGuid;
    }

    public void setWorkflowGuid(String WorkflowGuid) {
        this.WorkflowGuid = WorkflowGuid;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }
}
