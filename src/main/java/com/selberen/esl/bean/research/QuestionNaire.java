/*
 * Carries the header data of one questionnaire: category, creation time and creator ID, ID,
 * number, description, title, remark title and a display flag. Every field is plain state with a
 * matching getter and setter and no checks, so unset String fields read null and unset int fields
 * read 0.
 */
package com.selberen.esl.bean.research;

public class QuestionNaire {
	/**
	 * 调研问券的大类型
	 */
	private String CategoryID;
	/**
	 * 创建时间
	 */
	private String CreateTime;
	/**
	 * 创建的用户的ID
	 */
	private String CreateUserInfoID;
	/**
	 * 问卷的ID
	 */
	private String Guid;
	/**
	 * 编号
	 */
	private int Num;
	/**
	 * 问卷的描述
	 */
	private String Qdesc;
	/**
	 * 问券的标题
	 */
	private String Qtitle;
	/**
	 *  是否显示红色的注释
	 */
	private String RemarkTitle;
	/**
	 * 问券名称前面是否要显示序号
	 */
	private int Show;
	
	public String getCategoryID() {
		return CategoryID;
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
	public int getNum() {
		return Num;
	}
	public String getQdesc() {
		return Qdesc;
	}
	public String getQtitle() {
		return Qtitle;
	}
	public String getRemarkTitle() {
		return RemarkTitle;
	}
	/**
	 * Returns an int, not a boolean, and a bean whose setShow was never called reads 0.
	 */
	public int getShow() {
		return Show;
	}
	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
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
	public void setNum(int num) {
		Num = num;
	}
	public void setQdesc(String qdesc) {
		Qdesc = qdesc;
	}
	public void setQtitle(String qtitle) {
		Qtitle = qtitle;
	}
	public void setRemarkTitle(String remarkTitle) {
		RemarkTitle = remarkTitle;
	}
	public void setShow(int show) {
		Show = show;
	}
	
}
