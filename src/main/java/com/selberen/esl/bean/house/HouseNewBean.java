/*
 * Bean for one house entry that combines its park, building and body names and IDs with two nested
 * lists: MemberInfoBean rows and JurisdictionBean rows. It extends BaseBean, is also Serializable,
 * and HouseNewResultsBean carries a list of it. Every member is a plain getter or setter with no
 * validation, so nulls, empty lists and duplicate rows pass straight through unchanged.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HouseNewBean extends BaseBean implements Serializable {

	/**
	 * Field names start with capitals and the setters reuse them as parameter names, so each
	 * setter needs "this." to reach the field. Without it, the setter would assign the parameter
	 * to itself and leave the field untouched.
	 */
	private String ParkID;
	/**
	 * BulidID and BulidNo are spelled as they stand. Renaming a field changes its name both for
	 * Java serialization and for any mapping that works from field names by reflection.
	 */
	private String BulidID;
	private String Number;
	private String CreateTime;
	private String BulidNo;
	private String BodyID;
	private String ParkName;
	private String BodyName;
	private String ParkAddress;
	/**
	 * UnitNo is an int and reads 0 when never set.
	 */
	private int UnitNo;
	/**
	 * MemberInfo and Jurisdiction stay null until set, so callers must tell null apart from an
	 * empty list. The setters store the given list itself, so later changes to that list show
	 * through the getters. Java serialization also needs the stored List implementation and its
	 * elements to be serializable.
	 */
	private List<MemberInfoBean> MemberInfo;
	private List<JurisdictionBean> Jurisdiction;

	public String getParkID() {
		return ParkID;
	}

	public String getBulidID() {
		return BulidID;
	}

	public String getNumber() {
		return Number;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public String getBulidNo() {
		return BulidNo;
	}

	public String getBodyID() {
		return BodyID;
	}

	public String getParkName() {
		return ParkName;
	}

	public String getBodyName() {
		return BodyName;
	}

	public String getParkAddress() {
		return ParkAddress;
	}

	public int getUnitNo() {
		return UnitNo;
	}

	public List<MemberInfoBean> getMemberInfo() {
		return MemberInfo;
	}

	public List<JurisdictionBean> getJurisdiction() {
		return Jurisdiction;
	}

	public void setParkID(String ParkID) {
		this.ParkID = ParkID;
	}

	public void setBulidID(String BulidID) {
		this.BulidID = BulidID;
	}

	public void setNumber(String Number) {
		this.Number = Number;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public void setBulidNo(String BulidNo) {
		this.BulidNo = BulidNo;
	}

	public void setBodyID(String BodyID) {
		this.BodyID = BodyID;
	}

	public void setParkName(String ParkName) {
		this.ParkName = ParkName;
	}

	public void setBodyName(String BodyName) {
		this.BodyName = BodyName;
	}

	public void setParkAddress(String ParkAddress) {
		this.ParkAddress = ParkAddress;
	}

	public void setUnitNo(int UnitNo) {
		this.UnitNo = UnitNo;
	}

	public void setMemberInfo(List<MemberInfoBean> MemberInfo) {
		this.MemberInfo = MemberInfo;
	}

	public void setJurisdiction(List<JurisdictionBean> Jurisdiction) {
		this.Jurisdiction = Jurisdiction;
	}

	/**
	 * One member row holding an image URL, name, mobile, an IsOverDue int, StartTime and OverTime
	 * strings, and a Guid. Being static, it holds no reference to an outer HouseNewBean and can be
	 * built on its own.
	 */
	public static class MemberInfoBean implements Serializable {

		private String ImgUrl;
		private String UserName;
		private String Mobile;
		/**
		 * IsOverDue is a plain int. Nothing here derives it from StartTime or OverTime, so it is
		 * only as current as whatever value was set.
		 */
		private int IsOverDue;
		private String StartTime;
		private String OverTime;
		private String JuristionName;
		private String Guid;

		public String getImgUrl() {
			return ImgUrl;
		}

		public String getUserName() {
			return UserName;
		}

		public String getMobile() {
			return Mobile;
		}

		public int getIsOverDue() {
			return IsOverDue;
		}

		public String getStartTime() {
			return StartTime;
		}

		public String getOverTime() {
			return OverTime;
		}

		public String getJuristionName() {
			return JuristionName;
		}

		public void setImgUrl(String ImgUrl) {
			this.ImgUrl = ImgUrl;
		}

		public void setUserName(String UserName) {
			this.UserName = UserName;
		}

		public void setMobile(String Mobile) {
			this.Mobile = Mobile;
		}

		public void setIsOverDue(int IsOverDue) {
			this.IsOverDue = IsOverDue;
		}

		public void setStartTime(String StartTime) {
			this.StartTime = StartTime;
		}

		public void setOverTime(String OverTime) {
			this.OverTime = OverTime;
		}

		public void setJuristionName(String JuristionName) {
			this.JuristionName = JuristionName;
		}

		/**
		 * The Guid accessors sit after the other setters and use plain assignment, because the
		 * parameter name guid differs in case from the field Guid.
		 */
		public String getGuid() {
			return Guid;
		}

		public void setGuid(String guid) {
			Guid = guid;
		}
	}

	/**
	 * One jurisdiction row with IDs, codes, flags and audit fields. Many fields are typed Object
	 * and stay null until set, and the int fields CityGrade, Code, IsDelete and Private read 0
	 * when unset.
	 */
	public static class JurisdictionBean implements Serializable {

		private Object BodyID;
		private String CategoryID;
		private int CityGrade;
		private Object CityLevels;
		private int Code;
		private String CreateTime;
		private Object CreateUserInfoID;
		/**
		 * Disable is a boolean, so its getter follows the JavaBean isDisable form rather than
		 * getDisable. That matters to tools that find properties by getter names.
		 */
		private boolean Disable;
		private String Guid;
		private String HomeUrl;
		private int IsDelete;
		private Object Level;
		private String Name;
		private Object OrgLevels;
		/**
		 * Private compiles as a field name because Java treats only the lower-case form as a
		 * keyword.
		 */
		private int Private;
		private Object Remark;
		private String SystemName;
		private Object Type;
		private String UpdateTime;
		private String UpdateUserInfoID;
		private String UserJsBodyId;
		private Object ZxDefault;

		public Object getBodyID() {
			return BodyID;
		}

		public String getCategoryID() {
			return CategoryID;
		}

		public int getCityGrade() {
			return CityGrade;
		}

		public Object getCityLevels() {
			return CityLevels;
		}

		public int getCode() {
			return Code;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public Object getCreateUserInfoID() {
			return CreateUserInfoID;
		}

		public boolean isDisable() {
			return Disable;
		}

		public String getGuid() {
			return Guid;
		}

		public String getHomeUrl() {
			return HomeUrl;
		}

		public int getIsDelete() {
			return IsDelete;
		}

		public Object getLevel() {
			return Level;
		}

		public String getName() {
			return Name;
		}

		public Object getOrgLevels() {
			return OrgLevels;
		}

		public int getPrivate() {
			return Private;
		}

		public Object getRemark() {
			return Remark;
		}

		public String getSystemName() {
			return SystemName;
		}

		public Object getType() {
			return Type;
		}

		public String getUpdateTime() {
			return UpdateTime;
		}

		public String getUpdateUserInfoID() {
			return UpdateUserInfoID;
		}

		public String getUserJsBodyId() {
			return UserJsBodyId;
		}

		public Object getZxDefault() {
			return ZxDefault;
		}

		public void setBodyID(Object BodyID) {
			this.BodyID = BodyID;
		}

		public void setCategoryID(String CategoryID) {
			this.CategoryID = CategoryID;
		}

		public void setCityGrade(int CityGrade) {
			this.CityGrade = CityGrade;
		}

		public void setCityLevels(Object CityLevels) {
			this.CityLevels = CityLevels;
		}

		public void setCode(int Code) {
			this.Code = Code;
		}

		public void setCreateTime(String CreateTime) {
			this.CreateTime = CreateTime;
		}

		public void setCreateUserInfoID(Object CreateUserInfoID) {
			this.CreateUserInfoID = CreateUserInfoID;
		}

		public void setDisable(boolean Disable) {
			this.Disable = Disable;
		}

		public void setGuid(String Guid) {
			this.Guid = Guid;
		}

		public void setHomeUrl(String HomeUrl) {
			this.HomeUrl = HomeUrl;
		}

		public void setIsDelete(int IsDelete) {
			this.IsDelete = IsDelete;
		}

		public void setLevel(Object Level) {
			this.Level = Level;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setOrgLevels(Object OrgLevels) {
			this.OrgLevels = OrgLevels;
		}

		public void setPrivate(int Private) {
			this.Private = Private;
		}

		public void setRemark(Object Remark) {
			this.Remark = Remark;
		}

		public void setSystemName(String SystemName) {
			this.SystemName = SystemName;
		}

		public void setType(Object Type) {
			this.Type = Type;
		}

		public void setUpdateTime(String UpdateTime) {
			this.UpdateTime = UpdateTime;
		}

		public void setUpdateUserInfoID(String UpdateUserInfoID) {
			this.UpdateUserInfoID = UpdateUserInfoID;
		}

		public void setUserJsBodyId(String UserJsBodyId) {
			this.UserJsBodyId = UserJsBodyId;
		}

		public void setZxDefault(Object ZxDefault) {
			this.ZxDefault = ZxDefault;
		}
	}
}
