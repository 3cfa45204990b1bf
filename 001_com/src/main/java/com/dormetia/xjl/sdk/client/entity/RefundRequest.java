/*
 * Request bean shared by the refund builders in OrderRefundClientUtil, each of which reads only
 * part of it. createRefundPara uses orderNo and rmk. createRefundParaNew uses the manager
 * credentials, refundAmt, terminalNo, orderNo and refundRmk. The retry and query builders use
 * orderNo alone.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 退款
 */
public class RefundRequest extends LoginRequest{

	private String orderNo;
	private String rmk;
	/**
	 * createRefundParaNew puts this and managerPassword into the map as they are, without turning
	 * null or empty into an empty string as it does for the other fields.
	 */
	private String managerLoginName;
	private String managerPassword;
	private String refundRmk;
	/**
	 * createRefundPara ignores this field and always sends an empty terminalNo.
	 */
	private String terminalNo;
	private String refundAmt;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getRmk() {
		return rmk;
	}

	public void setRmk(String rmk) {
		this.rmk = rmk;
	}

	public String getManagerLoginName() {
		return managerLoginName;
	}

	public void setManagerLoginName(String managerLoginName) {
		this.managerLoginName = managerLoginName;
	}

	public String getManagerPassword() {
		return managerPassword;
	}

	public void setManagerPassword(String managerPassword) {
		this.managerPassword = managerPassword;
	}

	public String getRefundRmk() {
		return refundRmk;
	}

	public void setRefundRmk(String refundRmk) {
		this.refundRmk = refundRmk;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getRefundAmt() {
		return refundAmt;
	}

	public void setRefundAmt(String refundAmt) {
		this.refundAmt = refundAmt;
	}
}
