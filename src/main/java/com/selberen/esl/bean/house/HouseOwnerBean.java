/*
 * Serializable record that ties a UserInfoID to a HouseID. Alongside them it holds the building
 * and park IDs, the user's ID card string and name, and audit fields, each behind a plain getter
 * and setter. HouseOwnerResultsBean carries a list of these records.
 */
package com.selberen.esl.bean.house;

import java.io.Serializable;

public class HouseOwnerBean implements Serializable {

	private String BuildID;
	/**
	 * CategoryID, CreateUserName and Header are typed Object, so readers must check the runtime
	 * type. Java serialization fails if a value stored in one of them is not serializable.
	 */
	private Object CategoryID;
	private String CreateTime;
	private Object CreateUserName;
	private String Guid;
	private Object Header;
	private String HouseID;
	private String ParkID;
	private String UserInfoID;
	/**
	 * UserInfoIDCard is a String, so leading zeros and letters are kept exactly as given rather
	 * than lost to a numeric type.
	 */
	private String UserInfoIDCard;
	private String UserInfoName;

	public String getBuildID() {
		return BuildID;
	}

	public Object getCategoryID() {
		return CategoryID;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public Object getCreateUserName() {
		return CreateUserName;
	}

	public String getGuid() {
		return Guid;
	}

	public Object getHeader() {
		return Header;
	}

	public String getHouseID() {
		return HouseID;
	}

	public String getParkID() {
		return ParkID;
	}

	public String getUserInfoID() {
		return UserInfoID;
	}

	public String getUserInfoIDCard() {
		return UserInfoIDCard;
	}

	public String getUserInfoName() {
		return UserInfoName;
	}

	public void setBuildID(String BuildID) {
		this.BuildID = BuildID;
	}

	public void setCategoryID(Object CategoryID) {
		this.CategoryID = CategoryID;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public void setCreateUserName(Object CreateUserName) {
		this.CreateUserName = CreateUserName;
	}

	public void setGuid(String Guid) {
		this.Guid = Guid;
	}

	public void setHeader(Object Header) {
		this.Header = Header;
	}

	public void setHouseID(String HouseID) {
		this.HouseID = HouseID;
	}

	public void setParkID(String ParkID) {
		this.ParkID = ParkID;
	}

	public void setUserInfoID(String UserInfoID) {
		this.UserInfoID = UserInfoID;
	}

	public void setUserInfoIDCard(String UserInfoIDCard) {
		this.UserInfoIDCard = UserInfoIDCard;
	}

	public void setUserInfoName(String UserInfoName) {
		this.UserInfoName = UserInfoName;
	}
}
