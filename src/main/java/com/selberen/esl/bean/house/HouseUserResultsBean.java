/*
 * Adds one ResultsBean, held as Results, to BaseBean. ResultsBean is a nested serializable record
 * of a user tied to a house, with card, phone and name fields and a StartTime to OverTime span.
 * Every member is a plain getter or setter.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;

public class HouseUserResultsBean extends BaseBean {

	private ResultsBean Results;

	public ResultsBean getResults() {
		return Results;
	}

	public void setResults(ResultsBean Results) {
		this.Results = Results;
	}

	/**
	 * Being static, this class holds no reference to an outer HouseUserResultsBean and can be
	 * built on its own.
	 */
	public static class ResultsBean implements Serializable {

		/**
		 * Every field is a String, including the times and IDs, so none is checked or parsed, and
		 * each is null until set.
		 */
		private String CardAddress;
		private String CardID;
		private String CategoryID;
		private String Guid;
		private String HouseID;
		/**
		 * OverTime and StartTime are separate raw strings. Comparing them as text matches time
		 * order only when both use the same fixed-width format; otherwise they need parsing first.
		 */
		private String OverTime;
		private String Phone;
		private String StartTime;
		private String UserInfoID;
		private String UserName;

		public String getCardAddress() {
			return CardAddress;
		}

		public String getCardID() {
			return CardID;
		}

		public String getCategoryID() {
			return CategoryID;
		}

		public String getGuid() {
			return Guid;
		}

		public String getHouseID() {
			return HouseID;
		}

		public String getOverTime() {
			return OverTime;
		}

		public String getPhone() {
			return Phone;
		}

		public String getStartTime() {
			return StartTime;
		}

		public String getUserInfoID() {
			return UserInfoID;
		}

		public String getUserName() {
			return UserName;
		}

		public void setCardAddress(String CardAddress) {
			this.CardAddress = CardAddress;
		}

		public void setCardID(String CardID) {
			this.CardID = CardID;
		}

		public void setCategoryID(String CategoryID) {
			this.CategoryID = CategoryID;
		}

		public void setGuid(String Guid) {
			this.Guid = Guid;
		}

		public void setHouseID(String HouseID) {
			this.HouseID = HouseID;
		}

		public void setOverTime(String OverTime) {
			this.OverTime = OverTime;
		}

		public void setPhone(String Phone) {
			this.Phone = Phone;
		}

		public void setStartTime(String StartTime) {
			this.StartTime = StartTime;
		}

		public void setUserInfoID(String UserInfoID) {
			this.UserInfoID = UserInfoID;
		}

		public void setUserName(String UserName) {
			this.UserName = UserName;
		}
	}
}
