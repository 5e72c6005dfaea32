/*
 * Describes one survey question by its ID, number, title, owning questionnaire ID, remark and
 * display flag, with the options offered for it as a list of OptionBean.
 */
package com.selberen.esl.bean.research;

import java.util.List;

public class QuestionBean {
	/**
	 * 问卷问题的ID
	 */
	private String Guid;
	/**
	 * 编号
	 */
	private int Num;
	/**
	 * 选项
	 */
	private List<OptionBean> OptionIDlist;
	/**
	 * 问题
	 */
	private String Qtitle;
	/**
	 * 问卷的ID
	 */
	private String QuestionnaireID;
	/**
	 * Free text that is stored and returned unchanged, and nothing in this class reads it.
	 */
	private String Remark;
	/**
	 * 问题前面是否显示序号
	 */
	private int Show;
	public String getGuid() {
		return Guid;
	}
	public int getNum() {
		return Num;
	}
	/**
	 * Returns the stored list object itself, so edits made through it, such as checking an option,
	 * change this question.
	 */
	public List<OptionBean> getOptionIDlist() {
		return OptionIDlist;
	}
	public String getQtitle() {
		return Qtitle;
	}
	public String getQuestionnaireID() {
		return QuestionnaireID;
	}
	public String getRemark() {
		return Remark;
	}
	public int getShow() {
		return Show;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setNum(int num) {
		Num = num;
	}
	public void setOptionIDlist(List<OptionBean> optionIDlist) {
		OptionIDlist = optionIDlist;
	}
	public void setQtitle(String qtitle) {
		Qtitle = qtitle;
	}
	public void setQuestionnaireID(String questionnaireID) {
		QuestionnaireID = questionnaireID;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public void setShow(int show) {
		Show = show;
	}
}
