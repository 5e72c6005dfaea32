/*
 * Serializable bean for one house record. It holds the house's building and park as nested
 * BuildBean and ParkBean objects, along with identity strings, layout and price figures, and audit
 * fields. Each field is read and written only through a plain getter and setter pair, with no
 * checks or conversion. HouseResultsBean and HouseWrapBean carry it in lists, and
 * HouseInfoResultsBean carries it as a single result.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.build.BuildBean;
import com.selberen.esl.bean.park.ParkBean;

import java.io.Serializable;

public class HouseBean implements Serializable {

	private BuildBean Build;
	/**
	 * Several fields are typed Object, so callers must check the runtime type before casting.
	 * Under Java serialization, any value stored in one of them must itself be serializable, or
	 * writeObject fails with NotSerializableException.
	 */
	private Object CategoryID;
	private String CityLevels;
	private String CreateTime;
	private String CreateUserInfoID;
	private String CreateUserInfoName;
	private String Guid;
	private Object HouseFacing;
	private Object HouseType;
	/**
	 * IsDelete is an int rather than a boolean, and any int is accepted. Like Layer and UnitNo, it
	 * reads 0 when never set.
	 */
	private int IsDelete;
	private int Layer;
	private Object Levels;
	private String Number;
	private Object OrgLevels;
	private ParkBean Park;
	/**
	 * Price and Size are doubles, so a value such as 0.1 is held in binary floating point and sums
	 * may show rounding error. Both read 0.0 when unset.
	 */
	private double Price;
	private Object PropertyRights;
	private double Size;
	/**
	 * Date and time values such as CreateTime and StartFeeDate are kept as raw strings, with no
	 * parsing or format check.
	 */
	private String StartFeeDate;
	private int UnitNo;
	private Object UpdateTime;
	private Object UpdateUserInfoID;

	public BuildBean getBuild() {
		return Build;
	}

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

	public String getCreateUserInfoName() {
		return CreateUserInfoName;
	}

	public String getGuid() {
		return Guid;
	}

	public Object getHouseFacing() {
		return HouseFacing;
	}

	public Object getHouseType() {
		return HouseType;
	}

	public int getIsDelete() {
		return IsDelete;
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

	public Object getOrgLevels() {
		return OrgLevels;
	}

	public ParkBean getPark() {
		return Park;
	}

	public double getPrice() {
		return Price;
	}

	public Object getPropertyRights() {
		return PropertyRights;
	}

	public double getSize() {
		return Size;
	}

	public String getStartFeeDate() {
		return StartFeeDate;
	}

	public int getUnitNo() {
		return UnitNo;
	}

	public Object getUpdateTime() {
		return UpdateTime;
	}

	public Object getUpdateUserInfoID() {
		return UpdateUserInfoID;
	}

	public void setBuild(BuildBean build) {
		Build = build;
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

	public void setCreateUserInfoName(String createUserInfoName) {
		CreateUserInfoName = createUserInfoName;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public void setHouseFacing(Object houseFacing) {
		HouseFacing = houseFacing;
	}

	public void setHouseType(Object houseType) {
		HouseType = houseType;
	}

	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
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

	public void setOrgLevels(Object orgLevels) {
		OrgLevels = orgLevels;
	}

	public void setPark(ParkBean park) {
		Park = park;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public void setPropertyRights(Object propertyRights) {
		PropertyRights = propertyRights;
	}

	public void setSize(double size) {
		Size = size;
	}

	public void setStartFeeDate(String startFeeDate) {
		StartFeeDate = startFeeDate;
	}

	public void setUnitNo(int unitNo) {
		UnitNo = unitNo;
	}

	public void setUpdateTime(Object updateTime) {
		UpdateTime = updateTime;
	}

	public void setUpdateUserInfoID(Object updateUserInfoID) {
		UpdateUserInfoID = updateUserInfoID;
	}

}
