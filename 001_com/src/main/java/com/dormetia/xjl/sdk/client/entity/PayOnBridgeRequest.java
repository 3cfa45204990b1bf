/*
 * Request bean for a bridged payment. It adds an order number, an amount, return and notify URLs
 * and a trade source to the inherited login fields; the accessors store and return values
 * unchanged.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 连接桥接
 */
public class PayOnBridgeRequest extends LoginRequest{

	private String orderNo;
	private String realAmt;
	private String tradeReturnUrl;
	private String tradeNotifyUrl;
	/**
	 * Free string. ComConstant defines REDENVELOPE, LITTLEFAIRY and LITTLEFAIRY_JSAPI as trade
	 * source values, but nothing here limits the field to them.
	 */
	private String tradeSource;
	
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getRealAmt() {
		return realAmt;
	}
	public void setRealAmt(String realAmt) {
		this.realAmt = realAmt;
	}
	public String getTradeReturnUrl() {
		return tradeReturnUrl;
	}
	public void setTradeReturnUrl(String tradeReturnUrl) {
		this.tradeReturnUrl = tradeReturnUrl;
	}
	public String getTradeNotifyUrl() {
		return tradeNotifyUrl;
	}
	public void setTradeNotifyUrl(String tradeNotifyUrl) {
		this.tradeNotifyUrl = tradeNotifyUrl;
	}
	public String getTradeSource() {
		return tradeSource;
	}
	public void setTradeSource(String tradeSource) {
		this.tradeSource = tradeSource;
	}
	
	
}
