/*
 * Holds one message record of 29 fields. Eight are Strings (four identifiers, the title, the
 * contents and two time values), and the other 21 are declared Object, so they accept any value.
 * The accessors store and return each value unchanged and do no conversion, so code that reads an
 * Object field must check its runtime type before casting. No field has an initializer, so every
 * field is null until set.
 */
package com.selberen.esl.bean.message;

public class MessageSecondBean {

    private String BodyID;
    private String CCategoryID;
    /**
     * CityLevels is typed Object, so a number, a string or a nested structure all fit; casting it
     * without an instanceof check can throw ClassCastException.
     */
    private Object CityLevels;
    private Object CompanyID;
    /**
     * CreateTime and MsgDateTime are the two time fields kept as Strings, while Date, Time,
     * OverTime and UpdateTime are Object, so time values here come in two differently typed forms.
     */
    private String CreateTime;
    private Object CreateUserInfoID;
    /**
     * The field is named Date but declared Object, so it holds whatever was assigned, not
     * necessarily a java.util.Date.
     */
    private Object Date;
    private Object Describe;
    private String Guid;
    /**
     * IsDelete is Object here, unlike the int IsDelete in Jurisdiction and SystemCategory, so its
     * unset value is null rather than 0.
     */
    private Object IsDelete;
    private Object LinkUrl;
    private Object MerchantName;
    /**
     * MsgContent, MsgDescription and MsgTitle are Object while Title and Contents are Strings;
     * they are separate fields, and setting one does not fill another.
     */
    private Object MsgContent;
    private String MsgDateTime;
    private Object MsgDescription;
    private Object MsgTitle;
    private Object OrgID;
    private Object OrgLevels;
    private Object OverTime;
    private String PCategoryID;
    private Object ShopId;
    private Object ShopImg;
    /**
     * State is Object, so it keeps whatever type the setter received.
     */
    private Object State;
    private Object Time;
    private String Title;
    private Object UpdateTime;
    private Object UpdateUserInfoID;
    /**
     * Contents, like Title, is a plain String, and no length limit or escaping is applied here.
     */
    private String Contents;
    /**
     * isRead starts with a lowercase letter, unlike the other fields, but its accessors are still
     * named getIsRead and setIsRead.
     */
    private Object isRead;

    public String getBodyID() {
        return BodyID;
    }

    public void setBodyID(String BodyID) {
        this.BodyID = BodyID;
    }

    public String getCCategoryID() {
        return CCategoryID;
    }

    public void setCCategoryID(String CCategoryID) {
        this.CCategoryID = CCategoryID;
    }

    public Object getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(Object CityLevels) {
        this.CityLevels = CityLevels;
    }

    public Object getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(Object CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Object getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(Object CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public Object getDate() {
        return Date;
    }

    public void setDate(Object Date) {
        this.Date = Date;
    }

    public Object getDescribe() {
        return Describe;
    }

    public void setDescribe(Object Describe) {
        this.Describe = Describe;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public Object getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(Object IsDelete) {
        this.IsDelete = IsDelete;
    }

    public Object getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(Object LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public Object getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(Object MerchantName) {
        this.MerchantName = MerchantName;
    }

    public Object getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(Object MsgContent) {
        this.MsgContent = MsgContent;
    }

    public String getMsgDateTime() {
        return MsgDateTime;
    }

    public void setMsgDateTime(String MsgDateTime) {
        this.MsgDateTime = MsgDateTime;
    }

    public Object getMsgDescription() {
        return MsgDescription;
    }

    public void setMsgDescription(Object MsgDescription) {
        this.MsgDescription = MsgDescription;
    }

    public Object getMsgTitle() {
        return MsgTitle;
    }

    public void setMsgTitle(Object MsgTitle) {
        this.MsgTitle = MsgTitle;
    }

    public Object getOrgID() {
        return OrgID;
    }

    public void setOrgID(Object OrgID) {
        this.OrgID = OrgID;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public Object getOverTime() {
        return OverTime;
    }

    public void setOverTime(Object OverTime) {
        this.OverTime = OverTime;
    }

    public Object getPCategoryID() {
        return PCategoryID;
    }

    public void setPCategoryID(String PCategoryID) {
        this.PCategoryID = PCategoryID;
    }

    public Object getShopId() {
        return ShopId;
    }

    public void setShopId(Object ShopId) {
        this.ShopId = ShopId;
    }

    public Object getShopImg() {
        return ShopImg;
    }

    public void setShopImg(Object ShopImg) {
        this.ShopImg = ShopImg;
    }

    public Object getState() {
        return State;
    }

    public void setState(Object State) {
        this.State = State;
    }

    public Object getTime() {
        return Time;
    }

    public void setTime(Object Time) {
        this.Time = Time;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Object UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public Object getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public void setUpdateUserInfoID(Object UpdateUserInfoID) {
        this.UpdateUserInfoID = UpdateUserInfoID;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public Object getIsRead() {
        return isRead;
    }

    public void setIsRead(Object isRead) {
        // The setter keeps the reference as given, so a mutable object passed in stays shared with
        // the caller.
        this.isRead = isRead;
    }
}
