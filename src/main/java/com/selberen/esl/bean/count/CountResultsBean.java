/*
 * Holds the agree and disagree totals for one park, plus record metadata. It is a plain mutable
 * bean: each field is read and written only through its getter and setter pair, and the class
 * keeps no checks or links between fields.
 */
package com.selberen.esl.bean.count;

public class CountResultsBean {
	 	private String ParkName;
	    /**
	     * Agree and Disagree are plain ints. A bean that was never filled in reports 0 for both,
	     * which looks the same as a real zero count.
	     */
	    private int Agree;
	    private int Disagree;
	    private String Guid;
	    private String ParkID;
	    private int State;
	    private String CreateUserInfoID;
	    private int IsDelete;
	    private String CreateTime;
	    private String OrgLevels;
	    private String CityLevels;
	    
		public int getAgree() {
			return Agree;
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
		public int getDisagree() {
			return Disagree;
		}
		public String getGuid() {
			return Guid;
		}
		public int getIsDelete() {
			return IsDelete;
		}
		public String getOrgLevels() {
			return OrgLevels;
		}
		public String getParkID() {
			return ParkID;
		}
		public String getParkName() {
			return ParkName;
		}
		public int getState() {
			return State;
		}
		public void setAgree(int agree) {
			Agree = agree;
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
		public void setDisagree(int disagree) {
			Disagree = disagree;
		}
		public void setGuid(String guid) {
			Guid = guid;
		}
		public void setIsDelete(int isDelete) {
			IsDelete = isDelete;
		}
		public void setOrgLevels(String orgLevels) {
			OrgLevels = orgLevels;
		}
		public void setParkID(String parkID) {
			ParkID = parkID;
		}
		public void setParkName(String parkName) {
			ParkName = parkName;
		}
		public void setState(int state) {
			State = state;
		}
		@Override
		public String toString() {
			// String fields are wrapped in single quotes and ints are not. A null String prints as
			// 'null' inside the quotes, so it can't be told apart from the literal text null.
			return "CountResultsBean{ParkName='" + ParkName + "', Agree=" + Agree + ", Disagree=" + Disagree + ", Guid='"
					+ Guid + "', ParkID='" + ParkID + "', State=" + State + ", CreateUserInfoID='" + CreateUserInfoID
					+ "', IsDelete=" + IsDelete + ", CreateTime='" + CreateTime + "', OrgLevels='" + OrgLevels
					+ "', CityLevels='" + CityLevels + "'}";
		}
	    
	    
}
