/*
 * Refund verification input linking an old and a new order number with the amount to return. It
 * has getters only and no setters.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 验证退款
 *
 */
public class RefundApprovalRequest extends LoginRequest {

	private String account;
	private String oldOrderNo;
	private String newOrderNo;
	private String backRealAmt;

	public String getAccount() {
		return account;
	}

	public String getOldOrderNo() {
		return oldOrderNo;
	}

	public String getNewOrderNo() {
		return newOrderNo;
	}

	public String getBackRealAmt() {
		return backRealAmt;
	}

}
