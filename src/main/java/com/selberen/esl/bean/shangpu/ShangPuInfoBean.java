/*
 * Holds one record with its address, category, contact phone, name, image, content text, start and
 * end times, coordinates, creator and updater details and a deletion marker. It implements
 * Serializable, so an instance can be written with standard Java serialization, and all its fields
 * are Strings or an int. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding, removing or retyping a field changes that value for stored instances.
 */
package com.selberen.esl.bean.shangpu;

import java.io.Serializable;

public class ShangPuInfoBean implements Serializable {
	private String Address;
	private String CategoryID;
	private String CategoryName;
	private String CityLevels;
	private String Contents;
	/**
	 * Times such as CreateTime, StartTime, EndTime and UpdateTime are plain Strings with no format
	 * check.
	 */
	private String CreateTime;
	private String CreateUserInfoID;
	private String CreateUserInfoName;
	private String EndTime;
	/**
	 * Guid is a String, and nothing here keeps it unique or non-null.
	 */
	private String Guid;
	private String Image;
	/**
	 * IsDelete is an int, not a boolean, and a new bean reads 0 until setIsDelete is called.
	 */
	private int IsDelete;
	/**
	 * Latitude and Longitude are Strings, so any number parsing happens outside this bean and the
	 * text is kept exactly as set.
	 */
	private String Latitude;
	private String Longitude;
	private String Name;
	private String OrgLevels;
	private String Phone;
	private String ShopTypeName;
	private String StartTime;
	private String UpdateTime;
	private String UpdateUserInfoID;
	
	public String getAddress() {
		return Address;
	}
	public String getCategoryID() {
		return CategoryID;
	}
	public String getCategoryName() {
		return CategoryName;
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
	public String getEndTime() {
		return EndTime;
	}
	public String getGuid() {
		return Guid;
	}
	public String getImage() {
		return Image;
	}
	public int getIsDelete() {
		return IsDelete;
	}
	public String getLatitude() {
		return Latitude;
	}
	public String getLongitude() {
		return Longitude;
	}
	public String getName() {
		return Name;
	}
	public String getOrgLevels() {
		return OrgLevels;
	}
	public String getPhone() {
		return Phone;
	}
	public String getShopTypeName() {
		return ShopTypeName;
	}
	public String getStartTime() {
		return StartTime;
	}
	public String getUpdateTime() {
		return UpdateTime;
	}
	public String getUpdateUserInfoID() {
		return UpdateUserInfoID;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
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
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setImage(String image) {
		Image = image;
	}
	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}
	public void setLatitude(String latitude) {
		Latitude = latitude;
	}
	public void setLongitude(String longitude) {
		Longitude = longitude;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setOrgLevels(String orgLevels) {
		OrgLevels = orgLevels;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public void setShopTypeName(String shopTypeName) {
		ShopTypeName = shopTypeName;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}
	public void setUpdateUserInfoID(String updateUserInfoID) {
		UpdateUserInfoID = updateUserInfoID;
	}
	
}
