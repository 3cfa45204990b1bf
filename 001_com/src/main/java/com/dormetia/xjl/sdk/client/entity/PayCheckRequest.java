/*
 * Payment-status query keyed by order number, with the login fields inherited from LoginRequest.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 支付查询
 *
 */
public class PayCheckRequest extends LoginRequest {

	private String orderNo;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

}
