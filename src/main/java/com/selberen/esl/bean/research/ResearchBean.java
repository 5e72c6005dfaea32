/*
 * Describes one survey as a whole: its ID, number, park ID, phone, source, title, description,
 * state, type, remarks, display flag and its questions as a list of QuestionBean. Unlike
 * AnswerBean it refers to the park only by ID, and it holds the title and description itself
 * instead of through a QuestionNaire. Getters and setters move values in and out with no checks.
 */
package com.selberen.esl.bean.research;

import java.util.List;

public class ResearchBean {
	/**
	 * Creation time is kept as a String, so its format is whatever the setter received.
	 */
	private String CreateTime;
	private String Guid;
	/**
	 * 编号
	 */
	private int Num;
	/**
	 * 园区ID
	 */
	private String ParkID;
	/**
	 * 手机号
	 */
	private String Phone;
	/**
	 * 描述
	 */
	private String Qdesc;
	/**
	 * 调研 来源 
	 */
	private String Qfrom;
	/**
	 * 标题
	 */
	private String Qtitle;
	/**
	 * 问题
	 */
	private List<QuestionBean> Questionlist;
	/**
	 * 	填写情况及其他备注
	 */
	private String Remark;
	/**
	 *  是否显示红色的注释
	 */
	private String RemarkTitle;
	/**
	 * 问券名称前面是否要显示序号
	 */
	private int Show;
	/**
	 * 调研的状态
	 */
	private String State;
	/**
	 * 调研的类型
	 */
	private String Type;
	public String getCreateTime() {
		return CreateTime;
	}
	public String getGuid() {
		return Guid;
	}
	public int getNum() {
		return Num;
	}
	public String getParkID() {
		return ParkID;
	}
	public String getPhone() {
		return Phone;
	}
	public String getQdesc() {
		return Qdesc;
	}
	public String getQfrom() {
		return Qfrom;
	}
	public String getQtitle() {
		return Qtitle;
	}
	/**
	 * Returns the stored list object itself, so changes made through it change this survey.
	 */
	public List<QuestionBean> getQuestionlist() {
		return Questionlist;
	}
	public String getRemark() {
		return Remark;
	}
	public String getRemarkTitle() {
		return RemarkTitle;
	}
	public int getShow() {
		return Show;
	}
	/**
	 * State and Type are free Strings, and no value is checked here.
	 */
	public String getState() {
		return State;
	}
	public String getType() {
		return Type;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setNum(int num) {
		Num = num;
	}
	public void setParkID(String parkID) {
		ParkID = parkID;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public void setQdesc(String qdesc) {
		Qdesc = qdesc;
	}
	public void setQfrom(String qfrom) {
		Qfrom = qfrom;
	}
	public void setQtitle(String qtitle) {
		Qtitle = qtitle;
	}
	public void setQuestionlist(List<QuestionBean> questionlist) {
		Questionlist = questionlist;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public void setRemarkTitle(String remarkTitle) {
		RemarkTitle = remarkTitle;
	}
	public void setShow(int show) {
		Show = show;
	}
	public void setState(String state) {
		State = state;
	}
	public void setType(String type) {
		Type = type;
	}

	
}
