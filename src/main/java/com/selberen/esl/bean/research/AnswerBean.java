/*
 * Holds one submitted survey answer as a plain mutable holder: the company, park and questionnaire
 * it belongs to, the submitter's phone, source and remark, and the answered questions as a list of
 * QuestionBean. Every getter returns its field as stored and every setter replaces it with no
 * checks, so any field reads null until it is set.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.CompanyBean;
import com.selberen.esl.db.Park;

import java.util.List;

public class AnswerBean {
	/**
	 * 企业信息
	 */
	private CompanyBean Company;
	/**
	 * 提交调研时间
	 */
	private String CreateTime;
	/**
	 * 答案的ID
	 */
	private String Guid;
	/**
	 * 园区信息
	 */
	private Park Park;
	/**
	 * 手机号
	 */
	private String Phone;
	/**
	 * 调研来源
	 */
	private String Qfrom;
	/**
	 * 问卷相关信息
	 */
	private QuestionNaire QuestionNaire;
	/**
	 * 答案列表
	 */
	private List<QuestionBean> Questionlist;
	/**
	 * 填写情况及其他备注
	 */
	private String Remark;
	public CompanyBean getCompany() {
		return Company;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public String getGuid() {
		return Guid;
	}
	public Park getPark() {
		return Park;
	}
	public String getPhone() {
		return Phone;
	}
	public String getQfrom() {
		return Qfrom;
	}
	public QuestionNaire getQuestionNaire() {
		return QuestionNaire;
	}
	/**
	 * Returns the list object itself rather than a copy, so adding, removing or editing entries
	 * through it changes this bean too.
	 */
	public List<QuestionBean> getQuestionlist() {
		return Questionlist;
	}
	public String getRemark() {
		return Remark;
	}
	public void setCompany(CompanyBean company) {
		Company = company;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setPark(Park park) {
		Park = park;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public void setQfrom(String qfrom) {
		Qfrom = qfrom;
	}
	public void setQuestionNaire(QuestionNaire questionNaire) {
		QuestionNaire = questionNaire;
	}
	public void setQuestionlist(List<QuestionBean> questionlist) {
		Questionlist = questionlist;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
}
