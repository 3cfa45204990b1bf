/*
 * Result of a bridge payment call, added to CommonRsp's codes. Every field has a setter and none
 * has a getter, so the values are written in but cannot be read back directly from outside.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 连接桥接的返回值
 *
 */
public class PayOnBridgeResponse extends CommonRsp {

	private String appId_;
	/**
	 * package is a reserved word in Java, so the field and its setter carry a trailing underscore.
	 */
	private String package_;
	/**
	 * paySign, timeStamp, signType and nonceStr are stored as received; nothing here checks or
	 * recomputes the signature.
	 */
	private String paySign;
	private String timeStamp;
	private String signType;
	private String tradeNo;
	private String nonceStr;
	private String orderNo;
	private String payType;
	private String receiveMethod;

	public void setAppId_(String appId_) {
		this.appId_ = appId_;
	}

	public void setPackage_(String package_) {
		this.package_ = package_;
	}

	public void setPaySign(String paySign) {
		this.paySign = paySign;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}

}
