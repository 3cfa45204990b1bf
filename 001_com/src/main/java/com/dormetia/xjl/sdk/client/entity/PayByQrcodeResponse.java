/*
 * Adds an OrderInfo to the common response fields; it can be set but has no getter.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 二维码支付的返回值
 *
 */
public class PayByQrcodeResponse extends CommonRsp {

	private OrderInfo orderInfo;

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

}
