/*
 * Describes one house within a building: unit number, floor, size, facing, type and price, plus
 * the shared metadata fields. It is a Serializable mutable bean with one getter and setter per
 * field and no logic, held by FangChanInfoBean as House.
 */
package com.selberen.esl.bean.fangchan;

import java.io.Serializable;

//房屋
public class HouseInfoBean implements Serializable {
	/**
	 * CategoryID, LastFeeYear, Levels, Price and PropertyRights are typed Object. They store
	 * whatever the setter receives, so callers must check the type before using them.
	 */
	private Object CategoryID;
	private String CityLevels;
	private String CreateTime;
	private String CreateUserInfoID;
	private String Guid;
	private String HouseFacing;
	private String HouseType;
	private int IsDelete;
	private Object LastFeeYear;
	private int Layer;
	private Object Levels;
	private String Number;
	private String OrgLevels;
	/**
	 * Price is Object here but double in BuildingInfoBean and FangChanInfoBean, so moving a value
	 * between them needs an explicit conversion. A null here has no counterpart in those beans,
	 * which default to 0.0.
	 */
	private Object Price;
	private Object PropertyRights;
	/**
	 * Size is a double and Layer and UnitNo are ints, so each reads 0 when never set. The class
	 * does not check for negative or out-of-range values.
	 */
	private double Size;
	private int UnitNo;
	
	public Object getCategoryID() {
		return CategoryID;
	}
	public String getCityLevels() {
		return CityLevels;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public String getCreateUserInfoID() {
		return CreateUserInfoID;
	}
	public String getGuid() {
		return Guid;
	}
	public String getHouseFacing() {
		return HouseFacing;
	}
	public String getHouseType() {
		return HouseType;
	}
	public int getIsDelete() {
		return IsDelete;
	}
	public Object getLastFeeYear() {
		return LastFeeYear;
	}
	public int getLayer() {
		return Layer;
	}
	public Object getLevels() {
		return Levels;
	}
	public String getNumber() {
		return Number;
	}
	public String getOrgLevels() {
		return OrgLevels;
	}
	public Object getPrice() {
		return Price;
	}
	public Object getPropertyRights() {
		return PropertyRights;
	}
	public double getSize() {
		return Size;
	}
	public int getUnitNo() {
		return UnitNo;
	}
	
	public void setCategoryID(Object categoryID) {
		CategoryID = categoryID;
	}
	public void setCityLevels(String cityLevels) {
		CityLevels = cityLevels;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setCreateUserInfoID(String createUserInfoID) {
		CreateUserInfoID = createUserInfoID;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setHouseFacing(String houseFacing) {
		HouseFacing = houseFacing;
	}
	public void setHouseType(String houseType) {
		HouseType = houseType;
	}
	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}
	public void setLastFeeYear(Object lastFeeYear) {
		LastFeeYear = lastFeeYear;
	}
	public void setLayer(int layer) {
		Layer = layer;
	}
	public void setLevels(Object levels) {
		Levels = levels;
	}
	public void setNumber(String number) {
		Number = number;
	}
	public void setOrgLevels(String orgLevels) {
		OrgLevels = orgLevels;
	}
	public void setPrice(Object price) {
		Price = price;
	}
	public void setPropertyRights(Object propertyRights) {
		PropertyRights = propertyRights;
	}
	public void setSize(double size) {
		Size = size;
	}
	public void setUnitNo(int unitNo) {
		UnitNo = unitNo;
	}
	
}
