/*
 * Describes one choice of a survey question by its ID, name, score and whether it is checked.
 */
package com.selberen.esl.bean.research;

public class OptionBean {
	/**
	 * 选项的ID
	 */
	private String Guid;
	/**
	 * 选项名称
	 */
	private String Name;
	/**
	 * 选项的分数
	 */
	private double Score;
	/**
	 *  是否选中
	 */
	private boolean Checked =false;
	public String getGuid() {
		return Guid;
	}
	public String getName() {
		return Name;
	}
	public double getScore() {
		return Score;
	}
	/**
	 * Reads false for any option whose setChecked has not been called, because the field starts
	 * false.
	 */
	public boolean isChecked() {
		return Checked;
	}
	public void setChecked(boolean checked) {
		Checked = checked;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setScore(double score) {
		Score = score;
	}
}
