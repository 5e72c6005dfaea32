/*
 * Standalone serializable response that keeps its own Status, Msg, ErrorMsg, Page and ResultDate
 * fields instead of extending BaseBean. It also holds a list of nested ResultsBean rows, each
 * naming a house ID, house name and park name.
 */
package com.selberen.esl.bean.house;

import java.io.Serializable;
import java.util.List;

public class VisitorParkBean implements Serializable {

	/**
	 * ErrorMsg and Page are typed Object, so readers must check their runtime type. Status is an
	 * int and reads 0 when never set, so zero cannot be told apart from absent.
	 */
	private Object ErrorMsg;
	private String Msg;
	private Object Page;
	private String ResultDate;
	private int Status;
	private List<ResultsBean> Results;

	public Object getErrorMsg() {
		return ErrorMsg;
	}

	public String getMsg() {
		return Msg;
	}

	public Object getPage() {
		return Page;
	}

	public String getResultDate() {
		return ResultDate;
	}

	public int getStatus() {
		return Status;
	}

	public List<ResultsBean> getResults() {
		return Results;
	}

	public void setErrorMsg(Object ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public void setPage(Object Page) {
		this.Page = Page;
	}

	public void setResultDate(String ResultDate) {
		this.ResultDate = ResultDate;
	}

	public void setStatus(int Status) {
		this.Status = Status;
	}

	public void setResults(List<ResultsBean> Results) {
		this.Results = Results;
	}

	public static class ResultsBean implements Serializable {

		private String HouseID;
		private String HouseName;
		private String ParkName;

		public String getHouseID() {
			return HouseID;
		}

		public String getHouseName() {
			return HouseName;
		}

		public String getParkName() {
			return ParkName;
		}

		public void setHouseID(String HouseID) {
			this.HouseID = HouseID;
		}

		public void setHouseName(String HouseName) {
			this.HouseName = HouseName;
		}

		public void setParkName(String ParkName) {
			this.ParkName = ParkName;
		}
	}
}
