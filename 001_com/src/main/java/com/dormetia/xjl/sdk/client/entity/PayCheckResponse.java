/*
 * Adds a settable OrderInfo to the common fields; the class has no getter for it.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 支付查询的返回值
 *
 */
public class PayCheckResponse extends CommonRsp {

	private OrderInfo orderInfo;

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

}
