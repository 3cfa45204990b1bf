/*
 * Order summary with setters only, and every amount and status is a string. There are no getters,
 * so code outside the class cannot read these fields directly.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 订单信息
 *
 */
public class OrderInfo {

	private String orderNo;
	private String realAmt;
	private String receiveMethod;
	private String status;
	private String totalAmt;
	private String approveStatus;

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setRealAmt(String realAmt) {
		this.realAmt = realAmt;
	}

	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public void setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
	}

}
