/*
 * Holds three int counts for complaints, notices and repairs in a serializable bean, which
 * GetPromptResultsBean carries as its Results.
 */
package com.selberen.esl.bean.getprompt;

import java.io.Serializable;

/**
 * 提示信息的数量：投诉、通知、报修
 */
public class GetPromptInfoBean implements Serializable {

	/**
	 * 投诉工单
	 */
	private int ComplaintCount;

	/**
	 * Like the other two counts, this is an int that reads 0 when never set, so zero and absent
	 * look the same.
	 */
	private int NoticeCount;

	/**
	 * 报修工单
	 */
	private int RepairCount;
	
	public int getComplaintCount() {
		return ComplaintCount;
	}

	public int getNoticeCount() {
		return NoticeCount;
	}

	public int getRepairCount() {
		return RepairCount;
	}

	public void setComplaintCount(int complaintCount) {
		ComplaintCount = complaintCount;
	}

	public void setNoticeCount(int noticeCount) {
		NoticeCount = noticeCount;
	}

	public void setRepairCount(int repairCount) {
		RepairCount = repairCount;
	}
}
