/*
 * Parameters for starting a payment through a bridge, added to LoginRequest's login fields. Each
 * field has a getter, but no setter or constructor here assigns any of them.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 微信公众号端调起微信支付
 *
 */
public class PayOnBridgeJSAPIRequest extends LoginRequest {

	private String total;
	private String itemName;
	private String openId;
	private String sendType;
	private String appSecId;
	/**
	 * Amounts such as total and redAmount are strings, with no numeric check in this class.
	 */
	private String redAmount;
	private String payType;
	private String orderNo;
	private String buyerId;

	public String getTotal() {
		return total;
	}

	public String getItemName() {
		return itemName;
	}

	public String getOpenId() {
		return openId;
	}

	public String getSendType() {
		return sendType;
	}

	public String getAppSecId() {
		return appSecId;
	}

	public String getRedAmount() {
		return redAmount;
	}

	public String getPayType() {
		return payType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getBuyerId() {
		return buyerId;
	}

}
