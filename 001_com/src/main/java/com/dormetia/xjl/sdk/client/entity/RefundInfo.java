/*
 * Refund record holding the approval status, both order numbers and the amount. It has setters
 * only, so nothing outside the class reads these fields through it.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 退款信息
 *
 */
public class RefundInfo {

	private String approveStatus;
	private String newOrderNo;
	private String oldOrderNo;
	private String realAmt;

	public void setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
	}

	public void setNewOrderNo(String newOrderNo) {
		this.newOrderNo = newOrderNo;
	}

	public void setOldOrderNo(String oldOrderNo) {
		this.oldOrderNo = oldOrderNo;
	}

	public void setRealAmt(String realAmt) {
		this.realAmt = realAmt;
	}

}
